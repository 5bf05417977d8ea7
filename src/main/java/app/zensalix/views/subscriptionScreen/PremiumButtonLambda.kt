/*
 * Builds, rather than draws, the content of the premium button: a padded, vertically centred row
 * with an optional 24 dp icon followed by an optional label.
 */
package app.zensalix.views.subscriptionScreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The premium button's card content: the crown and the label, each left out when null.
 */
fun PremiumButtonLambda(painter: Painter?, label: String?): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the painter's own colours untinted, so a multicolour image
        // keeps its look.
        painter?.let { Icon(painter = it, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified) }
        // The 8 dp start padding sets the label apart from the icon, and it stays even when the
        // icon is missing.
        label?.let { Text(text = it, modifier = Modifier.padding(start = 8.dp)) }
    }
}
