/*
 * Shows the Content held in the third slot of the shared state as two stacked Glance texts: an
 * italic gray headline and a plainer body. Both texts read state.value while composing, so they
 * follow whatever value the MutableState holds.
 */
package app.composables.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.soldezo.data.Content

/**
 * Keeps only the state reference, and only the third element of the triple is ever read.
 */
class NarrationTextContent(
    val state: MutableState<out Triple<Any?, Any?, Content?>?>
) {
    /**
     * A null or empty narrated value falls back to title, and a missing title or Content gives an
     * empty string, so Text never gets null.
     */
    @Composable
    fun invoke(scope: androidx.glance.layout.ColumnScope) {
        // Narration, falling back to the title when there is none
        Text(
            text = state.value?.third?.narrated.takeIf { !it.isNullOrEmpty() }
                ?: state.value?.third?.title ?: "",
            modifier = GlanceModifier.padding(vertical = 5.dp),
            style = TextStyle(
                color = ColorProvider(Color.Gray),
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium,
                fontStyle = FontStyle.Italic
            )
        )
        // Body shows content at 16sp in dark gray, or an empty string when the state or the
        // Content is null.
        Text(
            text = state.value?.third?.content ?: "",
            modifier = GlanceModifier.padding(vertical = 5.dp),
            style = TextStyle(
                color = ColorProvider(Color.DarkGray),
                fontSize = 16.sp
            )
        )
    }
}
