/*
 * Renders one native ad inside a column by giving it, with the home ad layout resource, to
 * NativeAdComposable.
 */
package app.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.nativead.NativeAd
import com.soldezo.R
import com.soldezo.ad.NativeAdComposable

// Card content showing the home native ad layout
class NativeAdCardContent(private val nativeAd: NativeAd) {
    /**
     * A ColumnScope extension, so it can only be called from a column's content block.
     */
    @Composable
    fun ColumnScope.invoke() {
        NativeAdComposable(nativeAd, R.layout.ad_unified_home)
    }
}
