/*
 * Routes Play Billing callbacks to a BillingHelper: successful product-details and purchase-query
 * results go to the helper. New, unacknowledged purchases are acknowledged through the helper's
 * billingClient, and a CallbackDispatcher reports each result back. Every non-OK response code
 * goes to helper.onError.
 */
package subscriptions

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.soldezo.views.subscriptionScreen.BillingHelper

class BillingListener(
    val helper: BillingHelper,
) : PurchasesUpdatedListener, ProductDetailsResponseListener, PurchasesResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            // On OK the list is passed through unfiltered; any other code is logged with its debug
            // message and reported, and no product list reaches the helper.
            BillingResponseCode.OK -> helper.onProductDetailsLoaded(productDetailsList)
            else -> {
                Log.e("Subscriptions Helper", "Error querying available products: ${billingResult.debugMessage}")
                helper.onError(billingResult)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> if (list != null) {
                for (purchase in list) {
                    // Pending or already acknowledged purchases are skipped without any helper
                    // call.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged)
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                            // The dispatcher later calls onPurchaseAcknowledged with this purchase
                            // on OK, or onError otherwise.
                            helper.billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                                CallbackDispatcher(0,helper,purchase))
                        }
                }
            } else {
                // An OK result carrying a null list is reported as an error too.
                helper.onError(billingResult)
            }

            else -> helper.onError(billingResult)
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // Results are appended, so earlier entries stay, and the callback receives the shared
            // list itself while its lock is held.
            synchronized(helper.purchases) {
                helper.purchases.addAll(purchases)
                helper.onPurchasesQueried(helper.purchases)
            }
        } else {
            helper.onError(billingResult)
        }
    }
}
