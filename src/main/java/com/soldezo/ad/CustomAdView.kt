/*
 * Builds the ad block used on content screens: an "Ad" mark, then either a bound native ad view or
 * a banner, then a remove-ads button. Both the mark and the button call onRemoveAdsClick.
 */
package com.soldezo.ad

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.AdBannerFactory
import app.ads.NativeAdBinder
import com.google.android.gms.ads.AdView
import com.soldezo.R

/**
 * Shows the native ad when native ads are enabled and one was loaded, otherwise a banner for the ad unit
 * [adUnitId]; both with the "Ad" mark and a remove-ads action.
 */
@Composable
fun CustomAdView(
    nativeAd: NativeAdResult?,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    adUnitId: String,
    onRemoveAdsClick: () -> Unit,
) {
    Column(modifier = modifier) {
        AdIcon(modifier = Modifier.padding(5.dp), onItemClick = onRemoveAdsClick)
        val ad = nativeAd?.nativeAd
        // The banner covers both fallback cases: native ads turned off, or no ad in the result. A
        // null result counts as no ad.
        if (enabled && ad != null) {
            // The theme's onSurface colour is read here, during composition, and passed to the
            // binder as a packed ARGB int.
            val color = MaterialTheme.colorScheme.onSurface.toArgb()
            AndroidView(
                modifier = Modifier.padding(5.dp),
                factory = NativeAdBinder(ad, color, R.layout.ad_unified)
            )
        } else {
            displayBannerAd(adUnitId)
        }
        removeAdsButton(onRemoveAdsClick)
    }
}

@Composable
fun removeAdsButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = stringResource(R.string.remove_ads))
    }
}

@Composable
fun displayBannerAd(adUnitId: String) {
    // The factory runs once, when the view is created, so a later change of adUnitId does not
    // reload the banner.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context: Context -> AdBannerFactory(adUnitId, 0)(context) as AdView }
    )
}
