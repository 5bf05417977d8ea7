/*
 * Holds small pieces of the subscription screen: the three texts of a product card, a text button
 * for the reward ad, and two composables that draw ProductCard and SmallItems with fixed sample
 * values.
 */
package app.zensalix.views.subscriptionScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.soldezo.R

/**
 * A product card's texts: name, description and price.
 */
@Composable
fun ProductCardContent(description: String, productName: String, price: String) {
    Column(modifier = Modifier.padding(16.dp)) {
        // On screen the order is name, description, then price, though the parameters arrive as
        // description, name, price.
        Text(text = productName, style = MaterialTheme.typography.titleMedium)
        Text(text = description, style = MaterialTheme.typography.bodyMedium)
        Text(text = price, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The header of the reward card: watching an ad for a reward.
 */
@Composable
fun SubscriptionHeaderCard(onRewardAdClick: () -> Unit) {
    TextButton(onClick = onRewardAdClick, modifier = Modifier.padding(8.dp)) {
        // The label comes from string resources, so it follows the device locale.
        Text(text = stringResource(R.string.reward_ad))
    }
}

@Composable
fun productCardPreviewContent() {
    // The sample uses an empty description, no micros amount and a no-op subscribe callback.
    ProductCard(description = "", priceAmountMicros = null, price = "1.00 USD", productName = "Premium", onSubscribe = {})
}

@Composable
fun smallItemPreviewContent() {
    SmallItems(text = stringResource(R.string.sub_body_one), icon = Icons.Filled.Check)
}
