package com.soldezo.views.subscriptionScreen

import android.app.Activity
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soldezo.ad.GoogleMobileAdsConsentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeatureFlagManagerTest {
    @After
    fun clearValues() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun flagsFallBackToTheirDefaultsAndHonourAHeldValue() {
        FeatureFlagManager.initialize()
        assertTrue(FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_ADS))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.CAN_SEE_ADS.key to false))
        assertFalse(FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_ADS))
        assertTrue(FeatureFlagManager.isFeatureEnabled(FeatureFlag.CAN_SEE_NATIVE_ADS))
    }

    @Test
    fun consentGatheringCompletesWithoutErrorAndAllowsAds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = GoogleMobileAdsConsentManager.getInstance(activity)
        val outcomes = mutableListOf<Any?>()
        manager.gatherConsent(activity) { outcomes += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null), outcomes)
        assertTrue(manager.canRequestAds)
    }
}
