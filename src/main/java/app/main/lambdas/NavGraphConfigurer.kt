package app.main.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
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
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections

class NavGraphConfigurer(
    private val contentPadding: PaddingValues,
    private val searchQuery: MutableState<Boolean>,
    private val homeState: State<Triple<Sections, Part, Content>?>,
    private val notesState: State<NativeAdResult?>,
    private val bookmarkState: State<NativeAdResult?>,
    private val sectionState: State<List<Sections>>,
    private val themeState: State<NativeAdResult?>,
    private val userState: State<List<Sections>>,
    private val premiumState: State<NativeAdResult?>,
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
        HomeScreenContent(navController, homeState, notesState, bookmarkState, searchQuery).invoke(currentComposer, 0)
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
    // The screens outside the tabs keep clear of the bottom bar as the home tab does.
    navGraphBuilder.composable<Screen.Sections>() { 
      Box(Modifier.padding(contentPadding)) { SectionDestination(viewModel,
              activity,
              navController,
              themeState, userState)(this@composable, it) }
    }
    navGraphBuilder.composable<Screen.PreambleView>() { Box(Modifier.padding(contentPadding)) { PreambleDestination(navController, viewModel)(this@composable, it) } }
    // Content reads premium state, so it recomposes when premium status changes.
    navGraphBuilder.composable<Screen.Content>() { 
        Box(Modifier.padding(contentPadding)) { ContentDestination(premiumState,
                sectionState,
                navController,
                viewModel
                )(this@composable, it) }
            }
    // Reached through the search action, which pushes this destination onto the stack.
    navGraphBuilder.composable<Screen.SearchView>() { Box(Modifier.padding(contentPadding)) { SearchDestination(sectionState, navController)(this@composable, it) } }
    return
  }

}
