/*
 * Saves a font size by handing the held context and float to the settings helper from a suspend
 * invoke.
 */
package app.notes.ui

import android.content.Context
import com.soldezo.data.Repository.SettingsPreferenceHelper

internal class SaveFontSizeAction(
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val fontSize: Float,
) {
    suspend operator fun invoke() {
        helper.saveFontSize(context, fontSize)
    }
}
