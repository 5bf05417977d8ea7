/*
 * Screen body that takes incoming padding values and lays out a LazyColumn. Items are spaced 16dp
 * apart, and the list is filled through SectionListContent.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Sections

internal class SectionScreenContent(
    val sections: List<Sections>,
    val itemContent: (String, Int?, Int, Int) -> Unit,
    val nativeAd: NativeAdResult,
    val onClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The incoming padding is applied first, then 16dp more on each side. For example, 8dp of
        // start padding becomes 24dp of start inset.
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = SectionListContent(sections, itemContent, nativeAd, onClick)
        )
    }
}
