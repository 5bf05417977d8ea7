/*
 * Renders one Content entry's Arabic narration and body right-to-left through HighlightedTextView
 * at full width, with highlight text, size, paddings and font supplied by the caller. It is called
 * as a composable extension inside an AnimatedVisibilityScope.
 */
package app.notes.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.soldezo.data.Content
import com.soldezo.views.contentScreen.HighlightedTextView
import com.soldezo.views.contentScreen.fonts

class ArabicContentItem(
    val content: Content,
    val highlightText: String,
    val textSize: Float,
    val startPadding: Float,
    val endPadding: Float,
    val fontIndex: Int
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // fontIndex indexes the shared fonts list directly, so a value outside that list's range
        // throws.
        HighlightedTextView(
            narratedArabic = content.narratedArabic,
            contentArabic = content.contentArabic,
            highlightText = highlightText,
            fontSize = textSize,
            startPadding = startPadding,
            endPadding = endPadding,
            fontFamily = fonts[fontIndex],
            layoutDirection = LayoutDirection.Rtl,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
