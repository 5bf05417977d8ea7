/*
 * Saves a line height value; calling the instance like a function suspends until the settings
 * helper's saveLineHeight returns.
 */
package app.notes.ui

import android.content.Context
import com.soldezo.data.Repository.SettingsPreferenceHelper

internal class SaveLineHeightAction(
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val lineHeight: Float,
) {
    suspend operator fun invoke() {
        helper.saveLineHeight(context, lineHeight)
    }
}
