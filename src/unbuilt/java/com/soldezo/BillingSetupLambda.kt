/*
 * Wires billing callbacks into the activity's setupBilling. Purchase success and purchase error
 * both get a PurchaseCallback built from the same activity, model and context; loaded products go
 * to the model's product list, and purchase queries go to QueryPurchaseCallback.
 */
package com.soldezo

import android.content.Context
import callbacks.QueryPurchaseCallback
import app.main.lambdas.ModelActionCallback
import app.main.lambdas.PurchaseCallback

class BillingSetupLambda (
    val activity: MainActivity,
    val model: MainActivityModel,
    val context: Context,
) {
    suspend operator fun invoke() {
        activity.setupBilling(
            onPurchasesSuccess = PurchaseCallback(
                activity = activity,
                model = model,
                context = context,
            ),
            onPurchasesError = PurchaseCallback(
                activity = activity,
                model = model,
                context = context,
            ),
            onProductsLoaded = ModelActionCallback(
                model = model,
            ) { list -> updateAvailableProducts(list) },
            queryPurchase = QueryPurchaseCallback(
                activity = activity,
                model = model,
            )
        )
    }
}
