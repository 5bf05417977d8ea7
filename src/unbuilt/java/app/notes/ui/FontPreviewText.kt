/*
 * Draws one text sample centered in a box that fills the parent column, using the theme's
 * bodyMedium style at 28 sp in the given font family. The highlighted flag switches the color from
 * onSurface to onPrimary.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

class FontPreviewText(
    val text: String,
    val highlighted: Boolean,
    val fontFamily: FontFamily
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val body = MaterialTheme.typography.bodyMedium
            // copy keeps the rest of bodyMedium, such as weight and line height, and overrides
            // only color, size and family, so the fixed 28 sp ignores any user font size.
            val style = body.copy(
                color = if (highlighted) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                fontSize = 28.sp,
                fontFamily = fontFamily
            )
            Text(
                text = text,
                style = style,
            )
        }
    }
}
