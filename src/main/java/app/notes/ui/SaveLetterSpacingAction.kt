/*
 * Saves a letter spacing value: invoking the instance suspends while the settings helper receives
 * the held context and float.
 */
package app.notes.ui

import android.content.Context
import com.soldezo.data.Repository.SettingsPreferenceHelper

internal class SaveLetterSpacingAction(
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val letterSpacing: Float,
) {
    suspend operator fun invoke() {
        helper.saveLetterSpacing(context, letterSpacing)
    }
}
