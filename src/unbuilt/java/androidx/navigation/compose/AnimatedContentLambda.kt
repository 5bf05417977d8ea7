/*
 * Wraps a composable that takes only a back stack entry as an AnimatedContentScope extension
 * function; invoke drops the scope and passes the entry straight through.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class AnimatedContentLambda(
    val content: @Composable (NavBackStackEntry) -> Unit
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
  @Composable
  override operator fun invoke(scope: androidx.compose.animation.AnimatedContentScope, entry: NavBackStackEntry) {
    content(entry)
  }
}
