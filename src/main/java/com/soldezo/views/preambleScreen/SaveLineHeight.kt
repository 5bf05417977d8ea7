/*
 * Persists the chosen line-height multiplier through the settings helper and suspends until the
 * helper's save returns.
 */
package com.soldezo.views.preambleScreen

import android.content.Context

import com.soldezo.data.Repository.SettingsPreferenceHelper

suspend fun SaveLineHeight(
    settingsHelper: SettingsPreferenceHelper,
    context: Context,
    lineHeight: Float
) {
    settingsHelper.saveLineHeight(context, lineHeight)
}
