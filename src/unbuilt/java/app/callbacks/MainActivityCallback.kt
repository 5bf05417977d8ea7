/*
 * Handles one-argument callbacks whose behaviour is picked by kind. The value comes from the
 * caller, while target and payload are fixed at construction and cast for each kind. Branches
 * forward results to handlers, launch coroutines for premium sync, ad consent or the update
 * snackbar, and react to purchase and app-update results. Every kind returns Unit except kind 3,
 * which returns a Boolean.
 */
package app.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.data.Part
import com.soldezo.helper.UpdateDownloadedSnackbarLambda
import com.soldezo.widget.MyRepository
import com.soldezo.widget.PremiumSyncTask
import app.main.lambdas.AdConsentLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val selectedId = value as Int
                val part = payload as Part
                @Suppress("UNCHECKED_CAST")
                val handler = target as (Int?, Int) -> Unit
                // The part bound at construction supplies the first argument and the selected id
                // supplies the second.
                handler(part.id, selectedId)
            }
            1 -> {
                val premium = value as Boolean
                (target as CoroutineScope).launch(block = PremiumSyncTask(payload as MyRepository, premium, null))
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val purchases = value as List<Purchase>
                // Premium means at least one purchase has purchaseState 1, so an empty list counts
                // as no premium.
                val hasPremiumPurchase = purchases.any { it.purchaseState == 1 }
                val activity = payload as MainActivity
                (target as MainActivityModel).updateUserHasPremium(
                    isUserHasPremium = hasPremiumPurchase,
                    context = activity
                )
                // Ad consent runs only for users without premium. It runs in the activity's
                // lifecycleScope, so it is cancelled when the activity is destroyed.
                if (!hasPremiumPurchase) {
                    activity.lifecycleScope.launch(block = AdConsentLauncher(activity, null))
                }
            }
            3 -> {
                // Rejects only the first value equal to payload, keeps everything else.
                val firstResume = target as Ref.BooleanRef
                // Example: while the flag is false, a value equal to payload sets the flag and
                // returns false; every later call returns true, even for that same value.
                if (firstResume.element || value != payload) {
                    return true
                }
                firstResume.element = true
                return false
            }
            4 -> {
                val updateInfo = value as AppUpdateInfo
                // Any availability other than UPDATE_AVAILABLE sends null to the payload handler
                // instead of calling target.
                if (updateInfo.updateAvailability() ==
                    UpdateAvailability.UPDATE_AVAILABLE
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val handler = target as (AppUpdateInfo) -> Unit
                    handler(updateInfo)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val handler = payload as (AppUpdateInfo?) -> Unit
                    handler(null)
                }
            }
            // The value is the callback that completes the update; it goes to a snackbar coroutine
            // launched in target's scope, with payload as the context.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val completeUpdate = value as () -> Unit
                (target as CoroutineScope).launch(
                    block = UpdateDownloadedSnackbarLambda(payload as Context, completeUpdate, null)
                )
            }
            else -> {
                val text = value as String
                @Suppress("UNCHECKED_CAST")
                val handler = target as (String) -> Unit
                // The handler gets the text before the sheet flag is cleared, so if the handler
                // throws, the flag stays true.
                handler(text)
                @Suppress("UNCHECKED_CAST")
                val sheetPosition = payload as MutableState<Boolean>
                sheetPosition.value = false
            }
        }
        return Unit
    }
}
