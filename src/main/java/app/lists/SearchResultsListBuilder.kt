/*
 * Fills a lazy list with one item for each entry of the current results, and the supplied
 * composable draws each entry.
 */
package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.soldezo.data.Sections

/**
 * The search results' LazyColumn content: one item per result section, drawn by [itemBuilder].
 */
class SearchResultsListBuilder(
    private val results: State<List<Sections>>,
    private val itemBuilder: @Composable LazyItemScope.(Sections) -> Unit,
    private val searchText: State<String>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read from the state each time the content is built. No keys are given, so
        // items are identified by their position.
        scope.items(results.value) { itemBuilder(it) }
    }
}
