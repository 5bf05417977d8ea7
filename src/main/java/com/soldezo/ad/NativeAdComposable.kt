package com.soldezo.ad

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.soldezo.R

/**
 * Shows a native ad by inflating the given layout resource into a NativeAdView hosted in Compose.
 */
@Composable
fun NativeAdComposable(
    nativeAd: NativeAd,
    layout: Int
) {
    // The theme is read here because the factory lambda is not a composable scope and cannot read
    // MaterialTheme.
    val color = MaterialTheme.colorScheme.onSurface.toArgb()
    // Keyed on the ad and the layout, so a later nativeAd or layout argument creates and binds a
    // new view; a plain recomposition keeps the bound one.
    key(nativeAd, layout) {
        AndroidView(
            modifier = Modifier.padding(5.dp),
            factory = { context ->
                NativeAdView(context).apply {
                    bindNativeAdToView(nativeAd, this, color, layout)
                }
            }
        )
    }
}

fun bindNativeAdToView(
    nativeAd: NativeAd,
    adView: NativeAdView,
    titleColor: Int,
    layout: Int
) {
    // Inflate the ad layout into the ad view.
    LayoutInflater.from(adView.context)
        .inflate(
            layout,
            adView, true
        )
    // The layout must contain all four of these ids; a missing one makes the casts or the !! below
    // throw.
    adView.headlineView = adView.findViewById(R.id.headline)
    adView.callToActionView = adView.findViewById(R.id.callToActionButton)
    adView.bodyView = adView.findViewById(R.id.adSource)
    adView.mediaView = adView.findViewById(R.id.imageView)

    (adView.bodyView as TextView).text = nativeAd.body
    (adView.bodyView as TextView).setTextColor(titleColor)

    (adView.headlineView as TextView).text = nativeAd.headline
    (adView.headlineView as TextView).setTextColor(titleColor)

    val mediaView = adView.mediaView!!
    // Clearing first means an ad without media content leaves the media view empty.
    mediaView.setMediaContent(null)
    nativeAd.mediaContent?.let { mediaContent ->
        mediaView.setMediaContent(mediaContent)
    }

    (adView.callToActionView as Button).text = nativeAd.callToAction

    // Associate native ad with the ad view.
    adView.nativeAd = nativeAd
}
