/*
 * Waits 100 ms, then sets the given state to true.
 */
package app.main.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

val PermissionStateUpdater: suspend (MutableState<Boolean>) -> Unit = lambda@{ isGranted ->
    delay(100)
    isGranted.value = true
}
