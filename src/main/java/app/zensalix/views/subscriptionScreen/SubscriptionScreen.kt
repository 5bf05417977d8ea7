/*
 * Renders a purchase screen as one scrolling column: a crown, a title, four feature lines, one
 * card per billing product, an optional reward-ad card and a billing notice at the end. The caller
 * supplies the products as Play Billing ProductDetails, and the screen reads each one's name,
 * description and price. Taps go back out through the callbacks, so purchase and ad logic live
 * with the caller. The only state held here is the scroll position.
 */
package app.zensalix.views.subscriptionScreen

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails
import com.soldezo.R
import com.soldezo.ui.theme.AppTheme

@Composable
fun SubscriptionScreen(
    availableProducts: List<ProductDetails>,
    onBackPress: () -> Unit,
    onRewardAdClick: () -> Unit,
    onSubscribe: (ProductDetails) -> Unit,
    showRewardAd: Boolean?,
) {
    LaunchedEffect(Unit) {

    }
    // The outer column adds 16dp of padding around everything, and its single child below takes
    // all of the remaining height.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives this scrolling column a bounded height from its parent, so the content
        // scrolls within that space instead of running past it. Every child is centered and spaced
        // 16dp apart.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The crown is decorative here, and taps are ignored.
            PremiumButton(painter = painterResource(R.drawable.ic_crown), onClick = {})
            Text(
                modifier = Modifier.padding(10.dp),
                text = stringResource(R.string.sub_screen_title),
                style = MaterialTheme.typography.headlineLarge,
                textAlign = TextAlign.Center
            )
            HorizontalDivider()
            // The feature list fills the width and is left-aligned, so its check icons line up
            // even though the surrounding column centers its children.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SmallItems(
                    text = stringResource(R.string.sub_body_one),
                    icon = Icons.Filled.Check
                )
                SmallItems(
                    text = stringResource(R.string.sub_body_two),
                    icon = Icons.Filled.Check
                )
                SmallItems(
                    text = stringResource(R.string.sub_body_three),
                    icon = Icons.Filled.Check
                )
                SmallItems(
                    text = stringResource(R.string.sub_body_four),
                    icon = Icons.Filled.Check
                )
            }
            // Cards appear in the order of the list. An empty list shows no cards, and the rest of
            // the screen still renders.
            for (product in availableProducts) {
                // Subscriptions use the first pricing phase of their first offer, one-time products their own offer
                val priceAmountMicros = if (product.subscriptionOfferDetails != null) product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros else product.oneTimePurchaseOfferDetails?.priceAmountMicros
                // The same branch picks the display text. Missing details become an empty string,
                // so ProductCard always receives text, while the micros value above may still be
                // null.
                val formattedPrice = if (product.subscriptionOfferDetails != null) product.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: "" else product.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                ProductCard(
                    description = product.description,
                    priceAmountMicros = priceAmountMicros,
                    productName = product.name,
                    price = formattedPrice,
                    selected = true,
                    onSubscribe = {
                        onSubscribe(product)
                    }
                )
            }
            // Comparing with true treats both null and false as "no ad", so a caller that has not
            // decided yet shows no card.
            if (showRewardAd == true) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    val shapes = RoundedCornerShape(30.dp)
                    // The whole rounded card is tappable, and the same onRewardAdClick callback is
                    // also passed to SubscriptionHeaderCard inside it.
                    Card(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = onRewardAdClick),
                        shape = shapes
                    ) {
                        SubscriptionHeaderCard(onRewardAdClick = onRewardAdClick)
                    }
                }
            }
            // The notice sits inside the scrolling column, so it appears after the last card and
            // scrolls with the content.
            Text(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                text = stringResource(R.string.subscribe_billing_notice),
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The three previews cover light mode with a background, night mode, and a font scale of 3 to
 * check how the text wraps. With an empty product list, the previews show only the static parts
 * and the reward-ad card.
 */
@Composable
@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, fontScale = 3f)
fun SubscriptionScreenPreview() {
    AppTheme {
        SubscriptionScreen(
            onSubscribe = {}, onBackPress = {}, onRewardAdClick = {}, showRewardAd = true, availableProducts = emptyList()
        )
    }
}
