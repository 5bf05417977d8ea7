/*
 * Picks the enter transition for the destination being navigated to. When the navigator reports a
 * pop or animationState is true it uses pop-enter transitions, otherwise ordinary enter
 * transitions. In each case the first destination in the target's hierarchy that defines one is
 * used, falling back to the supplied default function.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

class EnterTransitionLambda(
  val navigator: ComposeNavigator,
  val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
  val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
  val animationState: MutableState<Boolean>
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
  override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    // Requires the target entry's destination to be a ComposeNavigator.Destination; any other type
    // throws ClassCastException.
    val destination = scope.targetState.destination as ComposeNavigator.Destination
    // The nearest destination in the hierarchy that defines a transition wins, else the default
    return if(navigator.isPop.value || animationState.value) destination.hierarchy
        .map{ destination -> createPopEnterTransition(destination, scope) }.firstOrNull{ it !=
        null } ?: popEnterTransition.invoke(scope) else destination.hierarchy.map{ destination ->
        createEnterTransition(destination, scope) }.firstOrNull{ it != null } ?:
        enterTransition.invoke(scope)
  }
}
