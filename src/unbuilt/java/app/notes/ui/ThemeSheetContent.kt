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
    private val onDismiss: () -> Unit,
    private val fontSizeState: State<Float>,
    private val lineHeightState: State<Float>,
    private val letterSpacingState: State<Float>,
    private val fontIndexState: State<Int>,
    private val showArabicState: State<Boolean>,
) {
    /**
     * Reads each state's value here, so this content recomposes whenever any of the five settings
     * changes.
     */
    @Composable
    fun ColumnScope.Content() {
        ThemeBottomSheetContent(
            localFontSize = fontSizeState.value,
            localLineHeight = lineHeightState.value,
            localLetterSpacing = letterSpacingState.value,
            localFontIndex = fontIndexState.value,
            localShowArabic = showArabicState.value,
            onSaveFontSize = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 0) },
            onSaveLineHeight = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 1) },
            onSaveLetterSpacing = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 2) },
            onSaveFontIndex = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 3) },
            onSaveShowArabic = remember(scope, helper, context) { SettingsSaveHandler(scope, helper, context, 4) },
            onDismiss = remember(onDismiss) { CallbackInvoker(12, onDismiss) },
        )
    }
}
