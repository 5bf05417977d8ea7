/*
 * Shows a native ad by passing it to NativeAdComposable together with the ad_unified_home layout
 * resource.
 */
package app.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.nativead.NativeAd
import com.soldezo.R
import com.soldezo.ad.NativeAdComposable

@Composable
fun ColumnScope.NativeAdCardContent2(nativeAd: NativeAd) {
    NativeAdComposable(
        nativeAd,
        R.layout.ad_unified_home
    )
}
