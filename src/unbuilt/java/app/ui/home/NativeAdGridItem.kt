/*
 * Grid cell for a native ad. It draws a card only when both the result and its nativeAd are
 * non-null, and otherwise emits nothing.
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
fun LazyGridItemScope.NativeAdGridItem(nativeAdResult: NativeAdResult?) {
    nativeAdResult?.let { it.nativeAd?.let { nativeAd -> Column {
        // The card has 20 dp rounded corners, and the 150 dp spacer adds empty space beneath it
        // inside the same column.
        Card(shape = RoundedCornerShape(20.dp)) { NativeAdCardContent(nativeAd) }; Spacer(Modifier.height(150.dp))
    } } }
}
