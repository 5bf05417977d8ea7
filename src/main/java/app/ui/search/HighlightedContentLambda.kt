/*
 * Renders one search result as a padded column with 8 dp gaps. It shows the section heading as
 * plain text, then the section title and the given description, separated by a divider. Both are
 * drawn by HighlightedTextView with the same search query, so matches can be marked in each.
 */
package app.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soldezo.data.Sections
import com.soldezo.views.searchScreen.HighlightedTextView

class HighlightedContentLambda(
    val item: Sections,
    val searchQuery: String,
    val description: String
) {

    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = item.heading)

            HighlightedTextView(item.title, searchQuery)

            HorizontalDivider()

            HighlightedTextView(description, searchQuery)
        }
    }
}
