package app.callbacks

import com.soldezo.views.searchScreen.SearchViewModel

/**
 * The search field's onValueChange: each edit runs a search for the new query.
 */
class SearchQueryChangeHandler(private val viewModel: SearchViewModel, private val kind: Int) : (String) -> Unit {
    /**
     * Every edit starts a new search for the full query, with no delay between keystrokes.
     */
    override fun invoke(query: String) = viewModel.search(query)
}
