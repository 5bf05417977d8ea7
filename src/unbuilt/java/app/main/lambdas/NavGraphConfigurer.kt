package app.main.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.soldezo.HomeScreenContent
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.Screen
import com.soldezo.SectionDestination
import com.soldezo.PreambleDestination
import com.soldezo.ContentDestination
import com.soldezo.SearchDestination

class NavGraphConfigurer(
    private val contentPadding: PaddingValues,
    private val searchQuery: MutableState<String>,
    private val homeState: State<com.soldezo.db.model.HomeScreenModel?>,
    private val notesState: State<List<com.soldezo.db.model.NotesModel>>,
    private val bookmarkState: State<List<com.soldezo.db.model.BookmarksModel>>,
    private val sectionState: State<List<com.soldezo.db.model.SectionModel>>,
    private val themeState: State<com.soldezo.db.model.ThemeEnumModel?>,
    private val userState: State<com.soldezo.db.model.UserModel?>,
    private val premiumState: State<Boolean>,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val viewModel: MainActivityModel
) : Function1<NavGraphBuilder, Unit> {
  /**
   * Registers one destination per screen type; each route is typed, so its arguments come from the
   * Screen class.
   */
  override operator fun invoke(navGraphBuilder: NavGraphBuilder): Unit {
    navGraphBuilder.composable<Screen.TabHome>() { 
      // Only the home tab is wrapped here to apply padding and fill the screen; the other tabs
      // take the padding as an argument.
      Surface(modifier = Modifier.fillMaxSize().padding(contentPadding), content = {
        HomeScreenContent(navController, homeState, notesState, bookmarkState, searchQuery)
      })
    }
    navGraphBuilder.composable<Screen.TabNotes>() { 
      NotesScreen(viewModel,
              contentPadding,
              navController, sectionState)
    }
    navGraphBuilder.composable<Screen.TabBookmark>() { 
      BookmarksScreen(viewModel,
              contentPadding,
              navController,
              sectionState)
    }
    navGraphBuilder.composable<Screen.Sections>() { 
      SectionDestination(viewModel,
              activity,
              navController,
              themeState, userState)
    }
    navGraphBuilder.composable<Screen.PreambleView>() { PreambleDestination(navController, viewModel) }
    // Content reads premium state, so it recomposes when premium status changes.
    navGraphBuilder.composable<Screen.Content>() { 
        ContentDestination(premiumState,
                sectionState,
                navController,
                viewModel
                )
            }
    // Reached through the search action, which pushes this destination onto the stack.
    navGraphBuilder.composable<Screen.SearchView>() { SearchDestination(sectionState, navController) }
    return
  }

}
