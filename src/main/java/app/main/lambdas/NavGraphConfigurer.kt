/*
 * Registers every destination of the app's navigation graph, binding the padding, shared states,
 * controller, activity and view model captured at construction to each screen. As a Function1 over
 * NavGraphBuilder it can be passed wherever a graph-building lambda is expected, and invoke adds
 * one composable per Screen type. Tab screens get contentPadding either as an argument or through
 * a padded Surface, while the other screens are wrapped in a padded Box. Each destination object
 * is built inside its composable block and then called at once with the animated scope and the
 * back stack entry.
 */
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

/**
 * Holds only references, so the states are read when each screen composes and not when the graph
 * is built.
 */
class NavGraphConfigurer(
    private val contentPadding: PaddingValues,
    private val hasPostNotificationPermissions: MutableState<Boolean>,
    private val contentOfTheDayState: State<Triple<Sections, Part, Content>?>,
    private val homeAdState: State<NativeAdResult?>,
    private val homeAd2State: State<NativeAdResult?>,
    private val allSectionsState: State<List<Sections>>,
    private val sectionAdState: State<NativeAdResult?>,
    private val bookSectionsState: State<List<Sections>>,
    private val contentAdState: State<NativeAdResult?>,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val viewModel: MainActivityModel
) : Function1<NavGraphBuilder, Unit> {
  /**
   * Registration order has no effect on which screen shows, because each route is matched by its
   * Screen type.
   */
  override operator fun invoke(navGraphBuilder: NavGraphBuilder): Unit {
    navGraphBuilder.composable<Screen.TabHome>() { 
      // The Surface fills the screen and applies the padding, and HomeScreenContent is then built
      // and called directly with the current composer.
      Surface(modifier = Modifier.fillMaxSize().padding(contentPadding), content = {
        HomeScreenContent(navController, contentOfTheDayState, homeAdState, homeAd2State, hasPostNotificationPermissions).invoke(currentComposer, 0)
      })
    }
    // Notes and Bookmarks take the padding as an argument and handle it themselves rather than
    // being wrapped.
    navGraphBuilder.composable<Screen.TabNotes>() { 
      NotesScreen(viewModel,
              contentPadding,
              navController, allSectionsState)
    }
    navGraphBuilder.composable<Screen.TabBookmark>() { 
      BookmarksScreen(viewModel,
              contentPadding,
              navController,
              allSectionsState)
    }
    // The screens outside the tabs keep clear of the bottom bar as the home tab does.
    navGraphBuilder.composable<Screen.Sections>() { 
      // Sections is the only destination given the activity and the book-specific section list
      // together with its own ad state.
      Box(Modifier.padding(contentPadding)) { SectionDestination(viewModel,
              activity,
              navController,
              sectionAdState, bookSectionsState)(this@composable, it) }
    }
    navGraphBuilder.composable<Screen.PreambleView>() { Box(Modifier.padding(contentPadding)) { PreambleDestination(navController, viewModel)(this@composable, it) } }
    // Content reads the content-screen ad state, so it recomposes when that ad changes.
    navGraphBuilder.composable<Screen.Content>() { 
        Box(Modifier.padding(contentPadding)) { ContentDestination(contentAdState,
                allSectionsState,
                navController,
                viewModel
                )(this@composable, it) }
            }
    // Search needs only the full section list and the controller, so it gets no view model.
    navGraphBuilder.composable<Screen.SearchView>() { Box(Modifier.padding(contentPadding)) { SearchDestination(allSectionsState, navController)(this@composable, it) } }
    return
  }

}
