/*
 * Draws one feature line: a small icon tinted with the theme's primary color, followed by its
 * label in bodyLarge. The label also serves as the icon's content description, so screen readers
 * get the same words. Two preview annotations render the row once in the default mode and once in
 * night mode, both inside AppTheme.
 */
package app.zensalix.views.subscriptionScreen

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.ui.theme.AppTheme

@Composable
fun SmallItems(
    text: String,
    icon: ImageVector,
) {
    // The row wraps its content, so SpaceBetween has no spare width to share out; the gap between
    // icon and text comes from the text's padding.
    Row(
        modifier = Modifier.padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size runs first and fixes the box at 20.dp, so the fill modifiers after it cannot grow
        // it. The 10.dp icon is centered, leaving (20 - 10) / 2 = 5.dp on each side.
        Box(modifier = Modifier
            .size(20.dp)
            .fillMaxHeight()
            .fillMaxWidth(), contentAlignment = Alignment.Center ) {
            Icon(
                imageVector = icon,
                contentDescription = text,
                modifier = Modifier.size(10.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        // The 5.dp horizontal padding separates the label from the icon box and also adds 5.dp
        // after the text.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 5.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Preview(showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SmallItemsPreview() {
    AppTheme {
        smallItemPreviewContent()
    }
}
