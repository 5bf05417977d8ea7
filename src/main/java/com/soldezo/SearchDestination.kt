/*
 * Hosts the search view. It gets a `SearchViewModel` for this destination, fills it once from the
 * shared sections state and wires back and result-click navigation. `SearchResultNavigator` here
 * gets code 1, while `SectionDestination` passes 0.
 */
package com.soldezo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.main.lambdas.NavigationAction
import app.main.lambdas.SearchResultNavigator
import app.main.lambdas.SearchSectionsLoader

import com.soldezo.data.Sections
import com.soldezo.views.searchScreen.SearchView
import com.soldezo.views.searchScreen.SearchViewModel

class SearchDestination(
    private val searchState: State<List<Sections>>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // `viewModel()` uses the current `ViewModelStoreOwner`, which inside a `NavHost` is this
        // back stack entry. The instance therefore survives recomposition and lasts as long as the
        // entry.
        val searchViewModel = viewModel<SearchViewModel>()

        // Keyed on `Unit`, the load runs once when this destination enters composition and is not
        // repeated on recomposition. It is handed the `State` itself rather than a snapshot of the
        // list.
        LaunchedEffect(Unit) { SearchSectionsLoader(searchViewModel, searchState).load() }

        SearchView(
            viewModel = searchViewModel,
            onBackPress = NavigationAction(navController, 8),
            onClick = SearchResultNavigator(navController, 1)
        )
    }
}
