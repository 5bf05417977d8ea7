/*
 * Persists the chosen font size through the settings helper and suspends until the helper's save
 * returns.
 */
package com.soldezo.views.preambleScreen

import android.content.Context

import com.soldezo.data.Repository.SettingsPreferenceHelper

suspend fun SaveFontSize(
    settingsHelper: SettingsPreferenceHelper,
    context: Context,
    fontSize: Float
) {
    settingsHelper.saveFontSize(context, fontSize)
}
