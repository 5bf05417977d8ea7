/*
 * Sends analytics events to Firebase Analytics through a lazily created shared instance. Optional
 * parameter maps are turned into Bundles by the toBundle extension before each logEvent call.
 */
package com.soldezo.helper

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase

class AnalyticsManager : AnalyticsProtocol {
    companion object {
        // App-wide access
        val shared: AnalyticsManager by lazy { AnalyticsManager() }
    }

    /**
     * Resolved once when the instance is created and reused for every event it logs.
     */
    private val analytics = Firebase.analytics

    // Track a screen view
    override fun trackScreenView(screenName: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    // Track a custom event
    override fun trackCustomEvent(eventName: String, parameters: Map<String, Any>?) {
        // A null map gives a null Bundle, so the event is logged with no parameters; toBundle
        // drops values of types other than String, Int, Long, Double, Float and Boolean.
        val bundle = parameters?.toBundle()
        analytics.logEvent(eventName, bundle)
    }

    // Track user action (like button clicks or gestures)
    override fun trackUserAction(actionName: ButtonName, parameters: Map<String, Any>?) {
        val bundle = parameters?.toBundle()
        // The event is named by the value property of actionName, not by a free-form string.
        analytics.logEvent(actionName.value, bundle)
    }
}
