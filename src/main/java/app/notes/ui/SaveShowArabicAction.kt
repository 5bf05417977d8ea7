/*
 * Saves the Arabic display flag by passing the held context and Boolean to the settings helper
 * from a suspend invoke.
 */
package app.notes.ui

import android.content.Context
import com.soldezo.data.Repository.SettingsPreferenceHelper

internal class SaveShowArabicAction(
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val showArabic: Boolean,
) {
    suspend operator fun invoke() {
        helper.saveShowArabic(context, showArabic)
    }
}
