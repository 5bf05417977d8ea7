/*
 * Persists the chosen letter spacing through the settings helper and suspends until the helper's
 * save call returns.
 */
package com.soldezo.views.preambleScreen

import android.content.Context

import com.soldezo.data.Repository.SettingsPreferenceHelper

suspend fun SaveLetterSpacing(
    settingsHelper: SettingsPreferenceHelper,
    context: Context,
    letterSpacing: Float
) {
    settingsHelper.saveLetterSpacing(context, letterSpacing)
}
