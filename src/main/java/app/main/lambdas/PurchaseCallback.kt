/*
 * Routes billing events through a single invoke whose branch is fixed at construction. A purchase
 * is handed to PurchaseSuccessHandler on the main thread. A billing result is mapped by its
 * response code to a toast, and an already-owned item also updates premium state.
 */
package app.main.lambdas

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.PurchaseSuccessHandler
import com.soldezo.R
import com.soldezo.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0 handles a completed purchase, kind 1 handles a billing result.
class PurchaseCallback private constructor(
    private val kind: Int,
    private val context: Context,
    private val activity: MainActivity,
    private val model: MainActivityModel
) : (Any?) -> Unit {

    /**
     * Both public constructors take the same three types, so only the argument order decides which
     * branch a callback uses.
     */
    constructor(context: Context, activity: MainActivity, model: MainActivityModel) :
        this(1, context, activity, model)

    constructor(model: MainActivityModel, activity: MainActivity, context: Context) :
        this(0, context, activity, model)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val purchase = value as Purchase
                // Each purchase launches in a new Main-dispatcher scope, so the handler runs on
                // the main thread whatever thread invoked this.
                CoroutineScope(Dispatchers.Main).launch {
                    PurchaseSuccessHandler(purchase, model, activity, context)()
                }
            }
            else -> {
                val responseCode = (value as BillingResult).responseCode
                when (responseCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED ->
                        showToast(context, activity.getString(R.string.purchase_user_cancel))
                    // An already-owned item counts as premium: the sheet is closed and premium is
                    // set before the toast.
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        model.setShowPremiumBottomSheet(false)
                        model.updateUserHasPremium(true, activity)
                        showToast(context, activity.getString(R.string.purchase_user_already_have))
                    }
                    else ->
                        showToast(context, activity.getString(R.string.purchase_failed))
                }
            }
        }
    }
}
