/*
 * Wraps a Play Billing client for one subscription product, whose id comes from string resources.
 * Building the helper starts the connection, and product details and purchases are queried only
 * after a successful setup. Their replies and purchase updates all go through the shared
 * BillingListener, which calls the on* methods here, and each of those forwards to a constructor
 * callback.
 */
package com.soldezo.views.subscriptionScreen

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.soldezo.R
import subscriptions.BillingListener

/**
 * Connects to Play Billing, then loads the premium subscription and the user's purchases; starts a
 * purchase for a product. BillingListener receives the replies and hands them back here.
 */
class BillingHelper(
    private val activity: Activity,
    context: Context,
    private val onProductsLoaded: (List<ProductDetails>) -> Unit,
    private val onPremiumStatusChanged: (Boolean) -> Unit,
    private val onPurchaseSuccess: (Purchase) -> Unit,
    private val onPurchaseError: (BillingResult) -> Unit,
) {
    /**
     * This is declared before billingClient because the builder below registers it. Property
     * initialisers run in order, so a later declaration would still be null at that point.
     */
    private val listener = BillingListener(this)
    private val productId = context.getString(R.string.premium_product_id)
    val purchases = mutableListOf<Purchase>()

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(listener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Runs after every property above is set, so the queries can use productId and the listener.
     */
    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProducts()
                    // Both queries run only after an OK setup. For any other response code they
                    // are skipped and only an error is logged.
                    queryPurchases()
                } else {
                    Log.e("BillingHelper", "Billing setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Asks for the details of the single SUBS product. The reply goes to the listener rather than
     * to a lambda.
     */
    private fun queryProducts() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build(), listener
        )
    }

    /**
     * Only subscriptions are queried, so one-time products never count toward premium status.
     */
    fun queryPurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), listener
        )
    }

    fun launchPurchaseFlow(productDetails: ProductDetails) {
        // Uses the token of the first subscription offer. With no offers, the token is an empty
        // string.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")
            .build()
        // The outcome of the purchase flow arrives through the listener set on the client, not as
        // a return value here.
        billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        )
    }

    /**
     * These entry points are called by BillingListener, and each one only forwards to its matching
     * constructor callback.
     */
    fun onProductDetailsLoaded(productDetailsList: List<ProductDetails>) = onProductsLoaded(productDetailsList)

    /** Premium while any purchase is in the PURCHASED state. */
    fun onPurchasesQueried(purchases: List<Purchase>) =
        onPremiumStatusChanged(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })

    fun onPurchaseAcknowledged(purchase: Purchase) = onPurchaseSuccess(purchase)

    fun onError(billingResult: BillingResult) = onPurchaseError(billingResult)
}
