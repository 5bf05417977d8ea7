/*
 * Picks the exit transition for the destination being left, read from the initial state. A pop or
 * a true animationState selects pop-exit transitions, otherwise ordinary exit transitions. The
 * nearest destination in its hierarchy that defines one wins, else the supplied default function.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

class ExitTransitionLambda(
  val navigator: ComposeNavigator,
  val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
  val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
  val animationState: MutableState<Boolean>
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
  override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
    // Requires the initial entry's destination to be a ComposeNavigator.Destination; any other
    // type throws ClassCastException.
    val destination = scope.initialState.destination as ComposeNavigator.Destination
    // The nearest destination in the hierarchy that defines a transition wins, else the default
    return if(navigator.isPop.value || animationState.value) destination.hierarchy
        .map{ destination -> createPopExitTransition(destination, scope) }.firstOrNull{ it !=
        null } ?: popExitTransition.invoke(scope) else destination.hierarchy.map{ destination ->
        createExitTransition(destination, scope) }.firstOrNull{ it != null } ?:
        exitTransition.invoke(scope)
  }
}
