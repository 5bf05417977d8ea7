package com.soldezo.views.subscriptionScreen

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.google.firebase.FirebaseApp
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Premium through the running app and the billing stand-in (unpaid unless a test's own call says otherwise). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PremiumTest {
    /** The Pro-start test gives the store account an acknowledged purchase before the app starts. */
    @get:Rule(order = 0)
    val store = object : TestWatcher() {
        override fun starting(description: Description) {
            if (description.methodName.startsWith("aStartWithAnAcknowledgedPurchase"))
                BillingClient.ownAcknowledgedPurchase("premium")
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun reset() {
        FirebaseApp.clearInstancesForTest()
        BillingClient.resetForTest()
        SubscriptionFeatureManager.getInstance().updateUserTier(UserTier.Free)
    }

    private fun model() = ViewModelProvider(rule.activity)[MainActivityModel::class.java]

    @Test
    fun aStartWithAnAcknowledgedPurchaseStartsProWithNoAdSlot() {
        rule.waitUntil(10_000) { SubscriptionFeatureManager.getInstance().getCurrentUserTier() == UserTier.Pro }
        repeat(3) { Thread.sleep(200); rule.waitForIdle() }
        assertNull(model().homeAd.value)
        assertEquals(0, rule.onAllNodesWithText("Ad").fetchSemanticsNodes().size)
    }
}
