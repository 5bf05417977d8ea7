package com.soldezo.views.subscriptionScreen

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {
    private val products = mutableListOf<ProductDetails>()
    private val premium = mutableListOf<Boolean>()
    private val successes = mutableListOf<Purchase>()
    private val errors = mutableListOf<BillingResult>()

    private fun startHelper(): BillingHelper {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val helper = BillingHelper(activity, activity, { products += it }, { premium += it }, { successes += it }, { errors += it })
        idle()
        return helper
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetStore() = BillingClient.resetForTest()

    @Test
    fun startReportsThePremiumProductAndAnUnpaidUser() {
        startHelper()
        assertEquals(listOf("premium"), products.map { it.productId })
        assertEquals(listOf(false), premium)
    }

    @Test
    fun unpaidPurchaseFlowReportsTheCancelAndNoSuccess() {
        val helper = startHelper()
        helper.launchPurchaseFlow(products.single())
        idle()
        assertEquals(listOf(BillingResponseCode.USER_CANCELED), errors.map { it.responseCode })
        assertTrue(successes.isEmpty())
    }

    @Test
    fun paidPurchaseIsAcknowledgedReportedAndMakesTheUserPremium() {
        val helper = startHelper()
        BillingClient.makeNextPurchasePaid()
        helper.launchPurchaseFlow(products.single())
        idle()
        assertTrue(successes.single().isAcknowledged)
        helper.queryPurchases()
        idle()
        assertEquals(listOf(false, true), premium)
        assertTrue(errors.isEmpty())
    }
}
