/*
 * Loads an image with Glide as a bitmap and shows it as a clipped Image once it is decoded. The
 * request is issued in the composable body and delivers to a CustomTarget, whose onResourceReady
 * writes a BitmapPainter into remembered state. That write recomposes the function, which then
 * draws the Image. Until a bitmap arrives, or if loading fails, nothing is drawn.
 */
package com.soldezo.composables

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun LoadImageFromAssets(
    assetFileName: String,
    modifier: Modifier = Modifier,
    name: String? = "image",
    cropped: Boolean = true,
    width: Dp = 100.dp,
    height: Dp = 300.dp
) {
    // Remembered across recompositions; null means no bitmap has loaded yet.
    val imageBitmap = remember { mutableStateOf<Painter?>(null) }
    val context = LocalContext.current

    val url = remember { if (cropped) "file:///android_asset/" + assetFileName else assetFileName }

    Glide.with(context)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Setting the state triggers the recomposition that draws the Image below.
                    imageBitmap.value = BitmapPainter(resource.asImageBitmap())
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Log.e("Failed to load ", assetFileName)
                }

                // Left empty, so a cleared request leaves the last painter in state.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }
        )

    imageBitmap.value?.let {
        Image(
            painter = it,
            contentDescription = name,
            modifier = modifier
                .clip(RoundedCornerShape(10))
                .heightIn(min = width, max = height)
                .fillMaxWidth()
        )
    }
}
