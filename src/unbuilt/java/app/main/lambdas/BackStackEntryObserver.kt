/*
 * Collects the controller's back stack entry flow, and suspends the caller while the collection
 * runs.
 */
package app.main.lambdas

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class BackStackEntryObserver(private val navController: NavHostController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        navController.currentBackStackEntryFlow.collect(BackStackEntryCollector)
    }
}
