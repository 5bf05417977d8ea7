/*
 * Closed set of subscription tiers, so when expressions over them are exhaustive.
 */
package com.soldezo.views.subscriptionScreen

sealed class UserTier {
    data object Free : UserTier()
    data object Pro : UserTier()
}
