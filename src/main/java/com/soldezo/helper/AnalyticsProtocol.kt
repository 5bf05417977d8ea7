package com.soldezo.helper

/**
 * Parameters default to null, so callers can log an event with no extra data.
 */
interface AnalyticsProtocol {
    // Track a screen view
    fun trackScreenView(screenName: String)

    // Track a custom event
    fun trackCustomEvent(eventName: String, parameters: Map<String, Any>? = null)

    // Track a user action with predefined action names
    fun trackUserAction(actionName: ButtonName, parameters: Map<String, Any>? = null)
}
