/*
 * Keeps the user's tier, checks each feature's usage against that tier's limit, and republishes a
 * feature-to-availability map whenever updateUserTier changes the tier.
 */
package com.soldezo.views.subscriptionScreen

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SubscriptionFeatureManager private constructor() : ViewModel() {
    companion object {
        /**
         * Renames the property getter on the JVM so it doesn't clash with the signature of the
         * getInstance() function.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { SubscriptionFeatureManager() }
        
        fun getInstance(): SubscriptionFeatureManager {
            return instance
        }
    }

    private val _userTier = MutableStateFlow<UserTier>(UserTier.Free)
    val userTier: StateFlow<UserTier> = _userTier

    /**
     * The CAN_SEE_ADS flag is read once, when the singleton is built, so later remote changes
     * don't alter this limit.
     */
    private val freeLimits = mapOf(
        SubscriptionFeature.SeeADS to if (FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_ADS)) Int.MAX_VALUE else 0,
        SubscriptionFeature.UseFonts to 2
    )

    private val proLimits = mapOf(
        SubscriptionFeature.UseFonts to Int.MAX_VALUE,
        SubscriptionFeature.SeeADS to 0
    )

    private val _featureAvailability = MutableStateFlow<Map<SubscriptionFeature, Boolean>>(emptyMap())
    val featureAvailability: StateFlow<Map<SubscriptionFeature, Boolean>> = _featureAvailability

    init {
        refreshAvailability()
    }

    fun refreshAvailability() {
        _featureAvailability.value = SubscriptionFeature.entries.associateWith {
            canUseFeature(it)
        }
    }

    /**
     * Features missing from a tier's map are unlimited; e.g. Free with UseFonts and currentUsage 2
     * gives 2 < 2, false. refreshAvailability passes 0, so availability means a limit above zero.
     */
    fun canUseFeature(feature: SubscriptionFeature, currentUsage: Int = 0): Boolean {
        val limit = when (_userTier.value) {
            is UserTier.Free -> freeLimits[feature] ?: Int.MAX_VALUE
            is UserTier.Pro -> proLimits[feature] ?: Int.MAX_VALUE
        }
        return currentUsage < limit
    }

    fun updateUserTier(newTier: UserTier) {
        _userTier.value = newTier
        refreshAvailability()
    }

    fun getCurrentUserTier(): UserTier {
        return _userTier.value
    }
}
