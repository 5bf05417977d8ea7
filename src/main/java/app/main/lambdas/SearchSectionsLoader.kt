package app.main.lambdas

import androidx.compose.runtime.State
import com.soldezo.data.Sections
import com.soldezo.views.searchScreen.SearchViewModel

/**
 * Hands the current section list to the search view model.
 */
class SearchSectionsLoader(private val viewModel: SearchViewModel, private val sectionsState: State<List<Sections>>) {
    suspend fun load() {
        // Reads one snapshot of the state; later changes are not forwarded.
        sectionsState.value.let {
            viewModel.setSections(it)
        }
    }
}
