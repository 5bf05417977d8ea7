package ads

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.soldezo.ad.GoogleMobileAdsConsentManager

/**
 * Passes the consent form's outcome (null when no error) on to the consent gathering listener.
 */
class ConsentFormDismissedHandler(
    val listener: GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * Runs on every dismissal of the form. A null formError means the form closed without an
     * error.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        listener.consentGatheringComplete(formError)
    }
}
