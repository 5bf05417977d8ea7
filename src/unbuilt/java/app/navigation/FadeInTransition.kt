/*
 * Supplies a navigation enter transition that fades incoming content from fully transparent to
 * opaque over a 700 ms tween. The scope argument is not consulted, so every navigation gets the
 * same fade.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(
            tween(
                durationMillis = 700
            ),
            initialAlpha = 0f
        )
    }
}
