package app.navigation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Cleanup run after a navigation transition.
 *
 * If the transition has reached its target state and the navigation controller has no current
 * entry or its current entry is the transition's target, every back stack entry is marked as
 * transition-complete and all map entries except the one keyed by the target's id are removed.
 *
 * @param transition The [Transition] tracking the navigation state changes.
 * @param navController The [NavHostController] controlling the navigation.
 * @param entryToStateMap The map keyed by back stack entry ids.
 * @param backStackEntries The current list of [NavBackStackEntry]s.
 * @param navigator The [ComposeNavigator] notified of completed transitions.
 */
class TransitionCleanup(
    val transition: Transition<NavBackStackEntry>,
    val navController: NavHostController,
    val entryToStateMap: MutableMap<String, *>,
    val backStackEntries: State<List<NavBackStackEntry>>,
    val navigator: ComposeNavigator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // While the transition is still animating, nothing is marked complete or removed.
        if (transition.currentState == transition.targetState) {
            // A null current entry covers an emptied back stack. A different current entry means
            // the target is already stale, so nothing is done.
            if (navController.currentBackStackEntry == null ||
                transition.targetState == navController.currentBackStackEntry
            ) {
                // Mark the navigator's transition as complete.
                for (transitioningEntry in backStackEntries.value) {
                    navigator.onTransitionComplete(transitioningEntry)
                }

                // Keys are copied into a list first, so the map is not modified while its entries
                // are being iterated.
                val oldToRemove = entryToStateMap.entries
                    .filter { it.key != transition.targetState.id }
                    .map { it.key }

                // Remove every entry except the target's
                for (oldEntry in oldToRemove) {
                    entryToStateMap.remove(oldEntry)
                }
            }
        }
    }
}
