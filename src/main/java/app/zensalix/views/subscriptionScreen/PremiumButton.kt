/*
 * Shows a rounded, elevated card whose content comes from PremiumButtonLambda(painter, label), and
 * calls onClick when tapped. The previews render it inside AppTheme with default, large-font and
 * night settings.
 */
package app.zensalix.views.subscriptionScreen

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.soldezo.R
import com.soldezo.ui.theme.AppTheme

@Composable
fun PremiumButton(
    modifier: Modifier = Modifier,
    painter: Painter? = painterResource(R.drawable.ic_crown),
    label: String? = stringResource(R.string.premium_button_cta),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // When enabled is false nothing is emitted at all, so the button takes no layout space instead
    // of showing greyed out.
    if (enabled) {
        // Card needs a non-null handler, so the null callback is wrapped here and the card is
        // disabled instead when no callback is given.
        Card(
            onClick = { onClick?.invoke() },
            modifier = modifier.background(Color.Transparent),
            enabled = onClick != null,
            shape = RoundedCornerShape(30.dp),
            elevation = CardDefaults.cardElevation(8.dp),
            content = PremiumButtonLambda(painter, label)
        )
    }
}

@Preview(showBackground = true)
@Preview(fontScale = 3f, showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PremiumButtonPreview() {
    AppTheme {
        // Uses the default painter and label with no onClick, so every preview shows the disabled
        // card.
        PremiumButton(
            modifier = Modifier
        )
    }
}
