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
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.soldezo.BookmarkScreenContent
import com.soldezo.MainActivityModel

@Composable
fun AnimatedContentScope.BookmarksScreen(
    entry: NavBackStackEntry,
    model: MainActivityModel,
    padding: PaddingValues,
    navController: NavHostController,
    uiState: State<UiState>
) {
    // Recomposes the screen whenever the model publishes a new bookmarks list.
    val bookmarksState =
        model.bookmarks.collectAsState()
    // Load bookmark data
    LaunchedEffect(Unit) {
        model.loadBookmarks()
    }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        // The shared UI state is passed in as chaptersState, not as a filter.
        BookmarkScreenContent(
            model = model,
            bookmarksState = bookmarksState,
            navController = navController,
            chaptersState = uiState
        )
    }
}
