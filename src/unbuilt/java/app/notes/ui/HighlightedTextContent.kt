/*
 * Shows an optional title and body text in a padded column. Search matches in each are marked by
 * highlightSearchTerm, and the result then passes through processTextWithIndent. Both texts share
 * the font family, letter spacing and a line height derived from the given size.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldezo.views.contentScreen.highlightSearchTerm
import com.soldezo.views.contentScreen.processTextWithIndent

@Composable 
fun HighlightedTextContent(
    modifier: Modifier,
    title: String?,
    text: String?,
    query: String,
    fontSize: Float,
    letterSpacing: Float,
    lineHeightScale: Float,
    fontFamily: FontFamily
) {
    Column(modifier = modifier.padding(20.dp)) {
        // A null or blank title is skipped entirely, so no empty gray line takes up space.
        if (!title.isNullOrBlank()) {
            val displayTitle = highlightSearchTerm(title, query)
            // The title is smaller and gray. With fontSize 26 it gets 20sp, while its line height
            // still uses the full size: 26 × 1.5 = 39sp for a scale of 1.5.
            Text(
                text = processTextWithIndent(displayTitle),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = (fontSize / 1.3).sp, 
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing.sp,  
                    lineHeight = (fontSize * lineHeightScale).sp
                ),
                color = Color.Gray
            )
        }

        // The body follows the same path, but at the full font size and in the theme's default
        // color.
        if (!text.isNullOrBlank()) {
            val displayText = highlightSearchTerm(text, query)
            Text(
                text = processTextWithIndent(displayText),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = fontSize.sp,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing.sp,  
                    lineHeight = (fontSize * lineHeightScale).sp
                )
            )
        }
    }
}
