package com.soldezo.ad

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import subscriptions.CallbackDispatcher

/**
 * Gathers the user's consent for ads through the User Messaging Platform; one instance per process.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Bound to the application context given at the first getInstance call.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /**
     * Read on each access, so it reflects the latest consent state held by the SDK.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Updates the consent information, then shows the consent form if one is required; the listener
     * hears the outcome either way.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        // CallbackDispatcher kind 1 handles a successful update. A failed update sends its
        // FormError straight to the listener, and no form is shown.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            CallbackDispatcher(1, activity, onConsentGatheringCompleteListener),
            { formError -> onConsentGatheringCompleteListener.consentGatheringComplete(formError) }
        )
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set. The
         * second check stops two threads from creating two instances.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
