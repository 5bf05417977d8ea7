/*
 * Saves a font index by passing the held context and index to the settings helper, suspending
 * until it returns.
 */
package app.notes.ui

import android.content.Context
import com.soldezo.data.Repository.SettingsPreferenceHelper

internal class SaveFontIndexAction(
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val fontIndex: Int,
) {
    suspend operator fun invoke() {
        helper.saveFontIndex(context, fontIndex)
    }
}
