/*
 * Shows one subscription product as a full-width outlined card with a 2.dp border in the theme's
 * primary color. Tapping anywhere on the card calls onSubscribe. The name, description and price
 * text are drawn by ProductCardContent. The preview renders productCardPreviewContent inside
 * AppTheme.
 */
package app.zensalix.views.subscriptionScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.ui.theme.AppTheme

/**
 * Only description, productName and price reach the card content; priceAmountMicros and selected
 * are accepted but never read, so setting selected does not change how the card looks.
 */
@Composable
fun ProductCard(
    description: String,
    priceAmountMicros: Long?,
    price: String,
    productName: String,
    selected: Boolean = false,
    onSubscribe: () -> Unit,
) {
    // The column holds a single card, so the 10.dp spacing adds nothing until more children are
    // added. selectableGroup marks the column as one group in the accessibility semantics.
    Column(modifier = Modifier
        .fillMaxWidth()
        .selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The card has no onClick of its own; the clickable modifier makes its whole surface call
        // onSubscribe.
        OutlinedCard(
            shape = RoundedCornerShape(15.dp),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSubscribe() },
            border = BorderStroke(
                width = 2.dp,
                MaterialTheme.colorScheme.primary
            )
        ) {
            // priceAmountMicros is not passed on, so only the already formatted price string is
            // shown.
            ProductCardContent(
                description = description,
                productName = productName,
                price = price,
            )
        }
    }
}

/**
 * AppTheme is needed so that MaterialTheme.colorScheme.primary resolves to the app's own colors in
 * the preview.
 */
@Preview(showBackground = true)
@Composable
fun ProductCardPreview() {
    AppTheme {
        productCardPreviewContent()
    }
}
