package com.soldezo.helper

import android.os.Bundle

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

fun Map<String, Any>.toBundle(): Bundle =
    Bundle().apply {
        // Only String, Int, Long, Double, Float and Boolean values are copied; any other value,
        // such as a nested map, is silently dropped.
        forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> { /* Ignore unsupported types */ }
            }
        }
    }
