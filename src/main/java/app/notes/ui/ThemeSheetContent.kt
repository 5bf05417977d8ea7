/*
 * Feeds five settings states into the theme bottom sheet and wires each change callback to a
 * settings save handler. Reading each State's value inside the composable subscribes to it, so a
 * changed setting recomposes the sheet with the new value.
 */
package app.notes.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.callbacks.CallbackInvoker
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.views.contentScreen.ThemeBottomSheetContent
import kotlinx.coroutines.CoroutineScope

internal class ThemeSheetContent(
    private val scope: CoroutineScope,
    private val helper: SettingsPreferenceHelper,
    private val context: Context,
    private val onShowPremium: () -> Unit,
    private val fontSizeState: State<Float>,
    private val lineHeightState: State<Float>,
    private val letterSpacingState: State<Float>,
    private val fontIndexState: State<Int>,
    private val showArabicState: State<Boolean>,
) {
    /**
     * An extension on ColumnScope, so it can only be called from inside a column's content.
     */
    @Composable
    fun ColumnScope.Content() {
        // Handlers use kinds 0 to 4 and are remembered with scope, helper and context as keys, so
        // recomposition reuses them until one changes; the premium callback is kept per
        // onShowPremium.
        ThemeBottomSheetContent(
            fontSize = fontSizeState.value,
            lineHeight = lineHeightState.value,
            letterSpacing = letterSpacingState.value,
            selectedFontIndex = fontIndexState.value,
            isArabic = showArabicState.value,
            onFontSizeChange = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 0) },
            onLineHeightChange = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 1) },
            onLetterSpacingChange = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 2) },
            onFontChange = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 3) },
            onChangeArabic = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 4) },
            onShowPremium = (remember(onShowPremium) { CallbackInvoker(12, onShowPremium) })::invoke,
        )
    }
}
