/*
 * Draws the label of a toggle button from a shared boolean state, so the text follows whoever
 * flips it.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Label of the show more / show less text button
class ShowMoreButtonContent(private val showMoreState: MutableState<Boolean>) {
    @Composable
    fun RowScope.invoke() {
        // True shows "Show Less", false "Show More"; reading value here recomposes the label on
        // change.
        val text = if (showMoreState.value) "Show Less" else "Show More"
        Text(text = text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
    }
}
