/*
 * Builds the home screen as a two-column lazy grid. Full-width rows hold a greeting box, a search
 * bar, an optional content-of-the-day card and up to two native ads, and the configured menu
 * entries sit two per row between the ads. The user tier is read from the subscription manager as
 * Compose state, so a tier change recomposes the grid. Ads show only for the Free tier, and the
 * daily card is locked unless the tier grants premium access. Clicks are not handled here; they go
 * back to the caller through the three callbacks.
 */
package com.soldezo.views.homeScreen

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.ad.NativeAdResult
import com.soldezo.ad.ShowNativeAd
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import com.soldezo.helper.animatedAppear
import com.soldezo.ui.theme.AppTheme
import com.soldezo.ui.theme.Cream100
import com.soldezo.ui.theme.LightTurq400
import com.soldezo.ui.theme.Turq900
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import com.soldezo.views.subscriptionScreen.UserTier

@Composable
fun HomeScreen(
    nativeAd: NativeAdResult? = null,
    secondNativeAd: NativeAdResult? = null,
    contentOfTheDay: Triple<Sections, Part, Content>? = null,
    showAds: Boolean = false,
    onContentOfTheDayClick: () -> Unit,
    onSearchClick : () -> Unit,
    onItemClick: (HomeScreenListItem) -> Unit
) {
    // Entries are fetched on every recomposition. Their order sets both grid position and appear
    // index, which is 2 plus the entry's position, so the third entry animates with index 4.
    val homeScreenItems = AppConfig.getHomeScreenItems()
    val subscriptionManager = SubscriptionFeatureManager.getInstance()
    // collectAsState subscribes to the userTier flow. Reading .value inside the item lambdas makes
    // those rows recompose when the tier changes.
    val currentUserTier =
        subscriptionManager.userTier.collectAsState()

    // Fixed(2) gives two equal columns. Full-width rows ask for GridItemSpan(2) to cover both.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item(span = { GridItemSpan(2) }) {
            GreetingInformationBox(
                showAds = showAds,
                modifier = Modifier.animatedAppear(
                    orientation = Orientation.Horizontal,
                    positionIndex = 0
                )
            )
        }
        // The bar is built with enabled = false and onSearchClick as its onValueChange, so
        // reaching search depends on SearchBar and the caller rather than on typing here.
        item(span = { GridItemSpan(2) }) {
            SearchBar(
                modifier =
                    Modifier.animatedAppear(
                        2, showAds, 1, orientation = Orientation.Vertical
                    ), onValueChange = onSearchClick, enabled = false)
        }
        // A null contentOfTheDay emits no row at all. The Triple is read as section (first), part
        // (second) and content (third).
        contentOfTheDay?.let { item ->
            item(span = { GridItemSpan(2) }) {
                // isLocked is the negation of hasAccessToPremiumContent, so a tier without that
                // flag sees a locked card, while onClick is still passed unchanged.
                GreetingContentOfTheDayBox(
                    showAds = showAds,
                    content = item.third,
                    part = item.second,
                    section = item.first,
                    modifier = Modifier.animatedAppear(
                        orientation = Orientation.Horizontal,
                        positionIndex = 0
                    ),
                    onClick = onContentOfTheDayClick,
                    isLocked = !currentUserTier.value.hasAccessToPremiumContent
                )
            }
        }

        // Each ad row appears only for the Free tier and when its ad result is non-null. The first
        // ad sits above the list and the second below it.
        nativeAd?.takeIf { currentUserTier.value == UserTier.Free }?.let { nativeAd ->
            item(span = {
                GridItemSpan(2)
            }) {
                // The first ad appears vertically at index 3, while the second ad below the list
                // uses the same index but animates horizontally.
                val modifier =
                    Modifier.animatedAppear(
                        orientation = Orientation.Vertical,
                        positionIndex = 3,
                        showAds = showAds
                    )

                ShowNativeAd(
                    nativeAd = nativeAd,
                    modifier = modifier,
                    adBoxBackgroundColor = LightTurq400,
                    colorCallToActionButton = Cream100,
                    colorCallToActionButtonText = Turq900,
                    bodyTextColor = Color.Black,
                    headlineTextColor = Color.Black,
                )
            }
        }

        // Each row of the two-column grid holds two entries side by side. Items have no key, so
        // they are identified by position; reordering AppConfig.getHomeScreenItems() changes which
        // entries keep their state.
        itemsIndexed(
            items = homeScreenItems,
            key = null,
            span = { _, _ ->
                GridItemSpan(1)
            }
        ) { index, item ->
            MainScreenItemWithIcon(
                title = stringResource(item.title),
                subTitle = stringResource(item.subtitle),
                icon = item.icon,
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .animatedAppear(showAds = showAds, positionIndex = 2 + index),
                onItemClick = { onItemClick(item) }
            )
        }

        // takeIf yields null for any tier other than Free, which skips the let block and the row.
        // Inside, secondNativeAd is used directly because it equals the lambda's value.
        secondNativeAd?.takeIf { currentUserTier.value == UserTier.Free }?.let {
            item(span = {
                GridItemSpan(2)
            }) {
                ShowNativeAd(
                    nativeAd = secondNativeAd,
                    modifier = Modifier.animatedAppear(
                        orientation = Orientation.Horizontal,
                        positionIndex = 3,
                        showAds = showAds
                    ),
                    adBoxBackgroundColor = LightTurq400,
                    colorCallToActionButton = Cream100,
                    colorCallToActionButtonText = Turq900,
                    bodyTextColor = Color.Black,
                    headlineTextColor = Color.Black,
                )
            }
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun HomeScreenPreview() {
    // Only the callbacks are given, so every default applies: no ads, no daily card and showAds
    // false. The preview shows the greeting, the search bar and the configured entries.
    AppTheme {
        HomeScreen(
            onContentOfTheDayClick = {},
            onItemClick = {},
            onSearchClick = {}
        )
    }
}
