/*
 * Calls showAdConsent, passing the activity's own self reference.
 */
package app.main.lambdas

import com.soldezo.MainActivity

val AdConsentLauncher: suspend (MainActivity) -> Unit = lambda@{ activity ->
    activity.showAdConsent(activity.self)
}
