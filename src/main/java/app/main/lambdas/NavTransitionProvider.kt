/*
 * Picks a navigation transition, or handles a home list item click, according to a selector fixed
 * at construction. Selectors 0 to 3 cast the argument to an AnimatedContentTransitionScope and
 * return a 700 ms slide, unless the current route is missing or names a tab. Any other selector
 * treats the argument as a HomeScreenListItem, navigates to its destination and returns Unit. The
 * route is read from the controller's current back stack entry each time, not at construction.
 */
package app.main.lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.navigation.NavHostController
import com.soldezo.views.homeScreen.HomeScreenListItem

class NavTransitionProvider(
    private val navController: NavHostController,
    private val selector: Int
) : Function1<Any, Any?> {
    // Switching between tab routes does not slide; every other route does.
    override operator fun invoke(transitionScope: Any): Any? {
        // 0 enters sliding toward Start, 1 exits toward Start, 2 enters toward End, and 3 exits
        // toward End.
        return when (selector) {
            0 -> {
                val scope = transitionScope as AnimatedContentTransitionScope<*>
                val route = navController.currentBackStackEntry?.destination?.route
                // The match ignores case, so a route containing "TabNotes" becomes "tabnotes" and
                // matches, which gives no slide. A null route also gets no slide.
                if (route != null && !route.toLowerCase(Locale.current).contains("tab")) {
                    scope.slideIntoContainer(SlideDirection.Start, tween(700))
                } else {
                    EnterTransition.None
                }
            }
            1 -> {
                val scope = transitionScope as AnimatedContentTransitionScope<*>
                val route = navController.currentBackStackEntry?.destination?.route
                if (route != null && !route.toLowerCase(Locale.current).contains("tab")) {
                    scope.slideOutOfContainer(SlideDirection.Start, tween(700))
                } else {
                    ExitTransition.None
                }
            }
            2 -> {
                val scope = transitionScope as AnimatedContentTransitionScope<*>
                val route = navController.currentBackStackEntry?.destination?.route
                if (route != null && !route.toLowerCase(Locale.current).contains("tab")) {
                    scope.slideIntoContainer(SlideDirection.End, tween(700))
                } else {
                    EnterTransition.None
                }
            }
            3 -> {
                val scope = transitionScope as AnimatedContentTransitionScope<*>
                val route = navController.currentBackStackEntry?.destination?.route
                if (route != null && !route.toLowerCase(Locale.current).contains("tab")) {
                    scope.slideOutOfContainer(SlideDirection.End, tween(700))
                } else {
                    // Unlike the other fallbacks, this one keeps the outgoing screen in place
                    // until the running transitions finish.
                    with(scope) { ExitTransition.KeepUntilTransitionsFinished }
                }
            }
            else -> {
                // Throws ClassCastException if the argument is not a HomeScreenListItem.
                val item = transitionScope as HomeScreenListItem
                val destination = item.destination
                navController.navigate(destination)
                Unit
            }
        }
    }
}
