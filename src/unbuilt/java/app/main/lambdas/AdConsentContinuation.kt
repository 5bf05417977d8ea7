/*
 * Calls showAdConsent on the activity with null as its argument.
 */
package app.main.lambdas

import com.soldezo.MainActivity

val AdConsentContinuation: suspend (MainActivity) -> Unit = lambda@{ activity ->
    activity.showAdConsent(null)
}
