/*
 * Shows the sections matching the query, or all sections when the query is empty, by writing them
 * to the view model's filtered state.
 */
package app.ui.search

import com.soldezo.views.searchScreen.SearchViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterSectionsAction(
    private val query: String,
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke() {
        val filtered = if (query.isEmpty()) {
            viewModel.sections.value
        } else {
            viewModel.filterSections(viewModel.sections.value, query)
        }
        // Filtering runs on the caller's dispatcher, and only the state write switches to Main.
        withContext(Dispatchers.Main) {
            viewModel._filteredSections.value = filtered
        }
    }
}
