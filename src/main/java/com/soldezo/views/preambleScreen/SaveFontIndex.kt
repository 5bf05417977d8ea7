/*
 * Persists the chosen font index through the settings helper and suspends until the helper's save
 * returns.
 */
package com.soldezo.views.preambleScreen

import android.content.Context

import com.soldezo.data.Repository.SettingsPreferenceHelper

suspend fun SaveFontIndex(
    settingsHelper: SettingsPreferenceHelper,
    context: Context,
    fontIndex: Int
) {
    settingsHelper.saveFontIndex(context, fontIndex)
}
