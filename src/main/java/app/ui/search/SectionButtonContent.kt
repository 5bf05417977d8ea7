/*
 * Renders one search result as a padded column, with the section heading above the text, which
 * goes to HighlightedTextView along with the query. Invoke must be called from composition, and it
 * does not use the ColumnScope it receives.
 */
package app.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soldezo.data.Sections
import com.soldezo.views.searchScreen.HighlightedTextView

class SectionButtonContent(private val section: Sections, private val text: String, private val query: String) {
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            Text(section.heading)
            // The body shows the text passed into the class, not a field of the section, so
            // callers choose which excerpt is shown and highlighted.
            HighlightedTextView(text, query)
        }
    }
}
