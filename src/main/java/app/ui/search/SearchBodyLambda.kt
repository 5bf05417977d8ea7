/*
 * Builds the search screen body inside the scaffold padding it is given. A text field shows the
 * query held in searchText and sends edits through a SearchQueryChangeHandler bound to the view
 * model. What appears below depends on the query and results states, and each result row is drawn
 * by resultItemBuilder through SearchResultsListBuilder.
 */
package app.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.SearchQueryChangeHandler
import app.lists.SearchResultsListBuilder
import com.soldezo.data.Sections
import com.soldezo.views.searchScreen.SearchViewModel

class SearchBodyLambda(
    val viewModel: SearchViewModel,
    val results: State<List<Sections>>,
    val searchText: State<String>,
    val resultItemBuilder: @Composable LazyItemScope.(Sections) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            OutlinedTextField(
                value = searchText.value,
                onValueChange = remember(viewModel) { SearchQueryChangeHandler(viewModel, 13) },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                label = { Text("Search") }
            )

            // There are three outcomes: an empty query shows the typing prompt, a non-empty query
            // with no results shows the no-results message, and anything else shows the lazy list.
            if (searchText.value.isNotEmpty()) {
                if (results.value.isEmpty()) {
                    Text(
                        text = "No results found for \"${searchText.value}\"",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        state = rememberLazyListState(),
                        content = remember(results, searchText, resultItemBuilder) {
                            SearchResultsListBuilder(results, resultItemBuilder, searchText, 1)
                        }
                    )
                }
            } else {
                Text(
                    text = "Start typing to search...",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
