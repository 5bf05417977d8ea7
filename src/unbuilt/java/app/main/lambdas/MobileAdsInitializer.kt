/*
 * Starts MobileAds initialization for the activity, passing a new InitializationListener as the
 * completion listener.
 */
package app.main.lambdas

import android.app.Activity
import com.google.android.gms.ads.MobileAds

val MobileAdsInitializer: suspend (Activity) -> Unit = lambda@{ activity ->
    val adConsentListener = InitializationListener()
    MobileAds.initialize(activity, adConsentListener)
}
