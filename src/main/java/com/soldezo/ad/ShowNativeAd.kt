/*
 * Draws a native ad inside a card with 20 dp rounded corners, using colours the caller chooses.
 * NativeAdBinder binds the ad into the home layout with the headline colour. The body text, the
 * button text and the button background are then recoloured on the views it created.
 */
package com.soldezo.ad

import android.content.res.ColorStateList
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.NativeAdBinder
import com.soldezo.R

/**
 * The home screen's native ad card in the given colours; nothing shows when the result holds no ad.
 */
@Composable
fun ShowNativeAd(
    nativeAd: NativeAdResult,
    modifier: Modifier = Modifier,
    adBoxBackgroundColor: Color,
    colorCallToActionButton: Color,
    colorCallToActionButtonText: Color,
    bodyTextColor: Color,
    headlineTextColor: Color,
) {
    // Returns before any card is drawn when the result holds no ad, so the caller's modifier, and
    // any spacing it adds, has no effect either.
    val ad = nativeAd.nativeAd ?: return
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = adBoxBackgroundColor)
    ) {
        // The ad mark here has an empty click handler, so this view offers no remove-ads action.
        AdIcon(modifier = Modifier.padding(5.dp), onItemClick = {})
        // The casts need the home layout's body view to be a TextView and its call-to-action view
        // to be a Button. Otherwise the factory throws a ClassCastException.
        AndroidView(
            modifier = Modifier.padding(5.dp),
            factory = { context ->
                NativeAdBinder(ad, headlineTextColor.toArgb(), R.layout.ad_unified_home)(context).apply {
                    (bodyView as TextView).setTextColor(bodyTextColor.toArgb())
                    (callToActionView as Button).setTextColor(colorCallToActionButtonText.toArgb())
                    // The background is set as a tint list holding one colour, which applies in
                    // every state.
                    callToActionView!!.backgroundTintList = ColorStateList.valueOf(colorCallToActionButton.toArgb())
                }
            }
        )
    }
}
