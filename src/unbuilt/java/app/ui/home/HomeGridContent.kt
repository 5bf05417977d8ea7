/*
 * Builds the home screen grid inside a lazy grid scope: one header item, then one item per entry
 * in items, then two native ad items, but only for Free users. An instance is itself the grid
 * content function, so the grid calls invoke with its scope, and every item is added in that
 * order.
 */
package app.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.soldezo.ad.NativeAdResult
import com.soldezo.helper.animatedAppear
import com.soldezo.views.homeScreen.ConstitutionHomeScreen
import com.soldezo.views.homeScreen.HomeScreenItemContent
import com.soldezo.views.homeScreen.HomeScreenItemContentType
import com.soldezo.views.homeScreen.HomeScreenItemKey
import com.soldezo.views.subscriptionScreen.UserTier
import lambdas.TwoArgLambda
import lambdas.OneArgLambda

// Content of the home screen grid; ads are added only for free users

class HomeGridContent(
    private val items: List<Any>,
    categories: Triple<*, *, *>,
    private val animationEnabled: Boolean,
    private val onFavoriteClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val userTier: State<UserTier>,
    private val topAdResult: NativeAdResult,
    private val bottomAdResult: NativeAdResult
) : (LazyGridScope) -> Unit {

    /**
     * The tier is read once per invoke, so ads appear or disappear only when the grid content is
     * rebuilt.
     */
    override fun invoke(scope: LazyGridScope) {
        val animation = animationEnabled

        scope.item(
            span = OneArgLambda(26)
        ) {
            ConstitutionHomeScreen(modifier = Modifier.animatedAppear(animation, 1))
        }

        // Key, content type and content helpers all receive the same list, so for five items each
        // gets indices 0 to 4.
        scope.items(
            count = items.size,
            key = HomeScreenItemKey(TwoArgLambda(6), items),
            contentType = HomeScreenItemContentType(items),
            itemContent = HomeScreenItemContent(items, animation, onItemClick)
        )

        // Any tier other than Free adds neither ad item; for Free users the top ad comes before
        // the bottom ad, both after every content item.
        if (userTier.value == UserTier.Free) {
            scope.item(content = NativeAdGridItem(topAdResult))
            scope.item(content = NativeAdGridItemAlt(bottomAdResult))
        }
    }
}
