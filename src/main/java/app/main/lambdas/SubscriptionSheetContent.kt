/*
 * Fills a column-scoped sheet with the subscription screen, passing it the current product list, a
 * back action, a reward-ad action and a purchase callback.
 */
package app.main.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.callbacks.AppInitializer
import app.zensalix.views.subscriptionScreen.SubscriptionScreen
import com.android.billingclient.api.ProductDetails

@Composable
fun ColumnScope.SubscriptionSheetContent(
    navController: NavHostController,
    onSubscribe: (ProductDetails) -> Unit,
    availableProducts: State<List<ProductDetails>>
) {
    // Reading the value here makes the sheet recompose whenever the product list changes.
    val plans = availableProducts.value
    // Selector 0 makes this a pop-back-stack action, rebuilt only when the controller changes.
    val onBackClick = remember(navController) { NavigationAction(navController, 0) }
    // Remembered without keys, so the same reward callback survives every recomposition of this
    // sheet.
    val onRewardAdClick = remember { AppInitializer(6) }
    // The wrapper is rebuilt only when onSubscribe changes.
    val onSubscriptionClick = remember(onSubscribe) { { product: ProductDetails -> onSubscribe(product) } }
    SubscriptionScreen(
        plans,
        onBackClick,
        { onRewardAdClick() },
        onSubscriptionClick,
        false
    )
}
