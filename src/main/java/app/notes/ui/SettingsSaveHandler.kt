package app.notes.ui

import android.content.Context
import com.soldezo.views.preambleScreen.SaveFontIndex
import com.soldezo.views.preambleScreen.SaveFontSize
import com.soldezo.views.preambleScreen.SaveLetterSpacing
import com.soldezo.views.preambleScreen.SaveLineHeight
import com.soldezo.data.Repository.SettingsPreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the save action selected by kind with the new value.
internal class SettingsSaveHandler(
    private val scope: CoroutineScope,
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The value is cast to the type the chosen action expects; a value of another type throws
     * ClassCastException here, before any launch.
     */
    override fun invoke(value: Any?) {
        // Kinds 0 to 4 use this package's actions, 5 to 7 the Preamble screen's ones, and any other
        // kind falls through to SaveFontIndex with an Int.
        when (kind) {
            // Each save runs in its own coroutine, so the call returns at once and saves are not
            // ordered against each other.
            0 -> SaveFontSizeAction(helper, context, value as Float).let { scope.launch { it() } }
            1 -> SaveLineHeightAction(helper, context, value as Float).let { scope.launch { it() } }
            2 -> SaveLetterSpacingAction(helper, context, value as Float).let { scope.launch { it() } }
            3 -> SaveFontIndexAction(helper, context, value as Int).let { scope.launch { it() } }
            4 -> SaveShowArabicAction(helper, context, value as Boolean).let { scope.launch { it() } }
            5 -> (value as Float).let { scope.launch { SaveFontSize(helper, context, it) } }
            6 -> (value as Float).let { scope.launch { SaveLineHeight(helper, context, it) } }
            7 -> (value as Float).let { scope.launch { SaveLetterSpacing(helper, context, it) } }
            else -> (value as Int).let { scope.launch { SaveFontIndex(helper, context, it) } }
        }
    }
}
