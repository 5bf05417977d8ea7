@file:JvmName("AnalyticsProtocolKt")

package com.soldezo.helper

import android.os.Bundle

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
