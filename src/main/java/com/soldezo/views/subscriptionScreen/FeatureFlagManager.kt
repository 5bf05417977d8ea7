/*
 * Loads Firebase Remote Config once per process and answers feature-flag lookups from its active
 * values. initialize sets a one-hour minimum fetch interval and starts a background
 * fetch-and-activate, while the getters read whatever values are active at call time, so lookups
 * made before activation finishes see earlier or default values.
 */
package com.soldezo.views.subscriptionScreen

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

object FeatureFlagManager {
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig
    }

    private var initialized = false

    fun initialize() {
        if (!initialized) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // 1 hour
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)

            GlobalScope.launch(Dispatchers.IO) {
                fetchAndActivate()
            }
            initialized = true
        }
    }

    /**
     * Errors are only printed, so a failed fetch leaves the getters on the previously active
     * values.
     */
    private suspend fun fetchAndActivate() {
        try {
            val activated = remoteConfig.fetchAndActivate().await()
            if (activated) {
                println("Remote config fetched and activated.")
            } else {
                println("Remote config fetch was not successful.")
            }
        } catch (e: Exception) {
            println("Error fetching remote config: ${e.message}")
        }
    }

    fun getFeatureValue(feature: FeatureFlag): String {
        return remoteConfig.getString(feature.key)
    }

    /**
     * Uses the remote boolean only when the key is among the listed config keys; otherwise, or if
     * anything throws, returns the flag's defaultValue.
     */
    fun isFeatureEnabled(feature: FeatureFlag): Boolean {
        return try {
            if (remoteConfig.getKeysByPrefix("").contains(feature.key)) {
                remoteConfig.getBoolean(feature.key)
            } else {
                feature.defaultValue
            }
        } catch (e: Exception) {
            println("Error retrieving feature flag: ${e.message}")
            feature.defaultValue
        }
    }

}
