/*
 * Binds a dialog destination to one back stack entry so its content can run later as a plain
 * no-argument composable.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class DialogHostContentLambda(
  val dialog: DialogNavigator.Destination,
  val backStackEntry: NavBackStackEntry
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    dialog.content(backStackEntry)
  }
}
