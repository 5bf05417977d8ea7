/*
 * Builds the composable body for one dialog entry: it registers a disposable effect keyed on the
 * entry, then renders the dialog's content inside the entry's local owners using the saveable
 * state holder.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import lambdas.DialogDisposableEffectLambda

class DialogHostEffectLambda(
  val backStackEntry: NavBackStackEntry,
  val dialogNavigator: DialogNavigator,
  val saveableStateHolder: SaveableStateHolder,
  val transitionsInProgress: SnapshotStateList<NavBackStackEntry>,
  val dialog: DialogNavigator.Destination
) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    // Keying on backStackEntry disposes the effect and runs it again whenever a different entry is
    // passed.
    DisposableEffect(key1 = backStackEntry, DialogDisposableEffectLambda(transitionsInProgress,
        backStackEntry, dialogNavigator, 18))
    backStackEntry.LocalOwnersProvider(saveableStateHolder,
        DialogHostContentLambda(dialog, backStackEntry))
  }
}
