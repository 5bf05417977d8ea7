/*
 * Composes one animated navigation slot. It decides which back stack entry to render and wraps
 * that entry's content in its local owners, using the shared saveable state holder. Outside a
 * transition, the entry is matched against the current back stack.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.compose.d_2

class NavHostContent(
    val transitionState: SeekableTransitionState<NavBackStackEntry>,
    val entry: NavBackStackEntry,
    val saveableStateHolder: SaveableStateHolder,
    val inProgress: MutableState<Boolean>,
    val backStackEntries: State<List<NavBackStackEntry>>
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        this_AnimatedContent: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Unless in progress or already the current state, use the last matching entry of the back stack
        val actualEntry = if (transitionState.currentState == entry || inProgress.value) {
            backStackEntry
        } else {
            // Yields null when the entry is no longer on the back stack, and then nothing is
            // composed below.
            backStackEntries.value.lastOrNull { backStackEntry == it }
        }

        actualEntry?.let { localEntry ->
            localEntry.LocalOwnersProvider(
                saveableStateHolder,
                d_2(localEntry, this_AnimatedContent) as @Composable () -> Unit
            )
        }
    }
}
