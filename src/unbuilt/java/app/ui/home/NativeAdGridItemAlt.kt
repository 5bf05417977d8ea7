/*
 * Grid cell for a native ad. It wraps NativeAdCardContent2, which inflates the ad_unified_home
 * layout, in a rounded card.
 */
package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soldezo.ad.NativeAdResult

@Composable
fun LazyGridItemScope.NativeAdGridItemAlt(nativeAdResult: NativeAdResult?) {

    // Both lets must succeed before anything is drawn. A null result, or a result with no
    // nativeAd, leaves the cell empty.
    nativeAdResult?.let { adResult ->
        adResult.nativeAd?.let { nativeAd ->
            Column {
                Card(shape = RoundedCornerShape(20.dp)) {
                    NativeAdCardContent2(nativeAd)
                }
                // The 150 dp spacer keeps blank space below the card in the same column.
                Spacer(modifier = Modifier.height(150.dp))
            }
        }
    }
}
