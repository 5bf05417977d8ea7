package com.soldezo.ad

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soldezo.R

/**
 * The section list's native ad with its "Ad" mark and remove-ads action; nothing shows without an ad.
 * The last one keeps clear of the bottom bar.
 */
@Composable
fun NativeAdView(adResult: NativeAdResult?, isLast: Boolean, onRemoveAdsClick: () -> Unit) {
    // Returns before emitting anything when there is no ad, so a failed load leaves no gap in the
    // list.
    val nativeAd = adResult?.nativeAd ?: return
    // The 120 dp bottom padding on the last item keeps it above the bottom bar.
    Column(modifier = Modifier.padding(bottom = if (isLast) 120.dp else 0.dp)) {
        AdIcon(modifier = Modifier.padding(5.dp), onItemClick = onRemoveAdsClick)
        NativeAdComposable(nativeAd, R.layout.ad_unified)
        removeAdsButton(onRemoveAdsClick)
    }
}
