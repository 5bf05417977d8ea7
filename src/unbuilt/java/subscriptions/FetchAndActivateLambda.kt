/*
 * Wraps the suspend call FeatureFlagManager.fetchAndActivate as a coroutine block; the scope
 * argument is ignored.
 */
package subscriptions

import com.soldezo.views.subscriptionScreen.FeatureFlagManager
import kotlinx.coroutines.CoroutineScope

class FetchAndActivateLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FeatureFlagManager.fetchAndActivate()
    }
}
