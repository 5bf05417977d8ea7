/*
 * Runs the whole MainActivity with the BillingClient test hooks and checks the user tier, toasts
 * and ad slots. The store rule has order 0, so it wraps the activity rule and can seed a purchase
 * before the activity starts. reset puts the Firebase, billing and tier state back after each
 * test, so the next test starts Free. subscribe reaches the purchase button through the Sections
 * ad and then lets the purchase callbacks settle.
 */
package com.soldezo.views.subscriptionScreen

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.google.firebase.FirebaseApp
import com.soldezo.MainActivity
import com.soldezo.MainActivityModel
import com.soldezo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Premium through the running app and the billing stand-in (unpaid unless a test's own call says otherwise). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class PremiumTest {
    /** The Pro-start test gives the store account an acknowledged purchase before the app starts. */
    @get:Rule(order = 0)
    val store = object : TestWatcher() {
        // This runs before the activity launches because the order-0 rule is the outer one.
        override fun starting(description: Description) {
            // The match is by method-name prefix, so renaming that test drops the seeded purchase.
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
        // The next test reads the same getInstance() object, so the tier is reset explicitly.
        SubscriptionFeatureManager.getInstance().updateUserTier(UserTier.Free)
    }

    /**
     * Gets the model from the activity's own ViewModelStore, which is the instance the activity's
     * screens use.
     */
    private fun model() = ViewModelProvider(rule.activity)[MainActivityModel::class.java]

    private fun tier() = SubscriptionFeatureManager.getInstance().getCurrentUserTier()

    /** Opens the premium sheet through the remove-ads action of the Sections ad and taps the product. */
    private fun subscribe() {
        // The Remove ads action belongs to the Sections ad, so the test waits for contentAd before
        // opening Chapters.
        rule.waitUntil(10_000) { model().contentAd.value != null }
        rule.onNodeWithText("Chapters").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Remove ads").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Remove ads").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("1.00 USD").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1.00 USD").performClick()
        // Gives the billing callbacks and any toast time to arrive.
        repeat(3) { Thread.sleep(100); rule.waitForIdle() }
    }

    @Test
    fun subscribingUnpaidShowsTheCancelMessageAndStaysFree() {
        subscribe()
        // By default the purchase comes back unpaid, which shows the cancel message, leaves the
        // tier Free and keeps the ad.
        assertEquals(rule.activity.getString(R.string.purchase_user_cancel), ShadowToast.getTextOfLatestToast())
        assertEquals(UserTier.Free, tier())
        rule.onNodeWithText("Remove ads").assertExists()
    }

    @Test
    fun aPaidSubscriptionIsAcknowledgedAndSetsPro() {
        // This affects only the next purchase.
        BillingClient.makeNextPurchasePaid()
        subscribe()
        rule.waitUntil(5_000) { tier() == UserTier.Pro }
        rule.waitForIdle()
        assertEquals(rule.activity.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast())
        // There is exactly one purchase, and it must be acknowledged.
        assertTrue(rule.activity.billingHelper.purchases.single().isAcknowledged)
        rule.onNodeWithText("1.00 USD").assertDoesNotExist()
        rule.onNodeWithText("Remove ads").assertDoesNotExist()
        // back on Home, whose ads had loaded before the purchase
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Chapters").assertExists()
        rule.onNodeWithText("Ad").assertDoesNotExist()
    }

    @Test
    fun aStartWithAnAcknowledgedPurchaseStartsProWithNoAdSlot() {
        // The seeded purchase alone must lift the tier to Pro at startup.
        rule.waitUntil(10_000) { SubscriptionFeatureManager.getInstance().getCurrentUserTier() == UserTier.Pro }
        repeat(3) { Thread.sleep(200); rule.waitForIdle() }
        // homeAd stays null, so no ad slot is shown.
        assertNull(model().homeAd.value)
        assertEquals(0, rule.onAllNodesWithText("Ad").fetchSemanticsNodes().size)
    }
}
