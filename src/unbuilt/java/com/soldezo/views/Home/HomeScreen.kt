/*
 * Lays out the home menu as a two-column grid of cards, one per entry in AppConfig's
 * homeScreenItems. Each entry supplies string resource ids for its title and subtitle plus a
 * drawable id; these are resolved here and passed to MainScreenItemWithIcon. A tapped entry is
 * handed back unchanged through onItemClick, so the caller decides what happens next.
 */
package com.soldezo.views.Home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldezo.Screen
import com.soldezo.theorytest.ad.NativeAdResult
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager

@Composable
fun HomeScreen(
    onItemClick: (Screen) -> Unit,
    firstAdResult: NativeAdResult? = null,
    secondAdResult: NativeAdResult? = null,
) {
    val context = LocalContext.current
    // Entries are Screen values, since each one is passed straight to onItemClick.
    val items = AppConfig().homeScreenItems

    // Track subscription tier
    val userTier by SubscriptionFeatureManager.getInstance().userTier.collectAsState()

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The index is ignored. GridCells.Fixed(2) splits the width left after 20.dp padding and
        // 16.dp spacing evenly, so an odd item count leaves the last card alone in its row.
        itemsIndexed(items) { _, item ->
            val title = stringResource(item.title)
            val subtitle = stringResource(item.subtitle)

            MainScreenItemWithIcon(
                title = title,
                subTitle = subtitle,
                icon = item.icon,
                onItemClick = {
                    onItemClick(item)
                }
            )
        }
    }

}

@Preview(showBackground = true)
@Composable
fun HomeScreenPreview() {
    AppTheme {
        // The preview keeps both ad results at their null defaults and uses a no-op click handler.
        HomeScreen(
            onItemClick = {},
        )
    }
}
