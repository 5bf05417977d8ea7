/*
 * Handles a finished purchase: premium state follows the purchase state, the premium sheet is
 * hidden, purchases are queried again through the activity's billing helper and a success toast is
 * shown.
 */
package com.soldezo

import android.content.Context
import com.android.billingclient.api.Purchase

class PurchaseSuccessHandler (
    val purchase: Purchase,
    val model: MainActivityModel,
    val activity: MainActivity,
    val context: Context
) {
    suspend operator fun invoke() {
        // Only PURCHASED counts as premium; any other state takes the free path and its native ad
        // load.
        model.updateUserHasPremium(purchase.purchaseState == Purchase.PurchaseState.PURCHASED, activity)
        model.setShowPremiumBottomSheet(false)
        activity.billingHelper.queryPurchases()
        showToast(
            context = context,
            message = activity.getString(R.string.purchase_success),
        )
    }
}
