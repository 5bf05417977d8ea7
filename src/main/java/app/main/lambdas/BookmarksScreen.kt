/*
 * Shows the bookmarks screen: it observes the model's bookmarks, asks the model to load them once,
 * and draws the bookmark list inside a padded full-size surface.
 */
package app.main.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.soldezo.BookmarkScreenContent
import com.soldezo.MainActivityModel
import com.soldezo.data.Sections

@Composable
fun AnimatedContentScope.BookmarksScreen(
    model: MainActivityModel,
    padding: PaddingValues,
    navController: NavHostController,
    sectionsState: State<List<Sections>>
) {
    // Recomposes the screen each time model.bookmarks emits, starting from its current value.
    val bookmarksState =
        model.bookmarks.collectAsState()
    // Load bookmark data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs when the screen enters composition and not on recomposition.
        // Leaving and returning runs it again.
        model.loadBookmarks()
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        // The shared sections state is passed in as chaptersState, not as a filter.
        BookmarkScreenContent(bookmarksState, sectionsState, navController, model).invoke(currentComposer, 0)
    }
}
