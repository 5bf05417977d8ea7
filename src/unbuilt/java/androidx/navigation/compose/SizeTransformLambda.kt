/*
 * Chooses the size transform for a navigation animation from the target destination's hierarchy,
 * taking the nearest destination that defines one. If none does, the optional default is used, and
 * null results when that is absent too.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

class SizeTransformLambda(
  val sizeTransform: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?)?
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform? {
  override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): SizeTransform? {
    return (scope.targetState.destination as ComposeNavigator.Destination).hierarchy
        .mapNotNull{ destination -> createSizeTransform(destination, scope) }.firstOrNull() ?:
        sizeTransform?.invoke(scope)
  }
}
