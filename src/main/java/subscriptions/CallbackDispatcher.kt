/*
 * Implements two unrelated asynchronous callbacks in one class and casts its untyped constructor
 * values to suit whichever callback fires. The acknowledgement callback expects a BillingHelper
 * and a Purchase. The consent callback expects an Activity and a consent-gathering listener.
 */
package subscriptions

import android.app.Activity

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.soldezo.ad.GoogleMobileAdsConsentManager
import com.soldezo.views.subscriptionScreen.BillingHelper

import ads.ConsentFormDismissedHandler

/**
 * Shared callback implementation; [tag] selects the behaviour of the methods that serve several callers.
 */
class CallbackDispatcher(val tag:Int, val close: Any, val tryClose:Any): AcknowledgePurchaseResponseListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener{
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // A wrong argument type fails with ClassCastException only when this callback runs,
            // not at construction.
            BillingResponseCode.OK -> (close as BillingHelper).onPurchaseAcknowledged(tryClose as Purchase)
            else -> (close as BillingHelper).onError(billingResult)
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        // The form is loaded and shown only if consent requires it, and the listener is passed to
        // the dismissal handler.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            close as Activity,
            ConsentFormDismissedHandler(tryClose as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)
        )
    }
}
