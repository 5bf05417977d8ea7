/*
 * Connects the shared theme bottom sheet to the preamble screen. The sheet gets the current font
 * size, line height, letter spacing and font index from states that are only read here. Each
 * change becomes a suspend save through the settings helper.
 */
package com.soldezo.views.preambleScreen

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.views.contentScreen.ThemeBottomSheetContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * isArabic is always false and onChangeArabic ignores its input. Launches are not awaited, so each
 * callback returns at once and its save runs on scope for as long as that scope stays active.
 */
@Composable
fun ColumnScope.PreambleSheetContent(
    scope: CoroutineScope,
    settingsHelper: SettingsPreferenceHelper,
    context: Context,
    onShowPremium: () -> Unit,
    fontSizeState: State<Float>,
    lineHeightState: State<Float>,
    letterSpacingState: State<Float>,
    fontIndexState: State<Int>
) {
    // Each change is persisted in a coroutine launched on the given scope
    ThemeBottomSheetContent(
        fontSize = fontSizeState.value,
        lineHeight = lineHeightState.value,
        letterSpacing = letterSpacingState.value,
        isArabic = false,
        selectedFontIndex = fontIndexState.value,
        onFontSizeChange = { scope.launch { SaveFontSize(settingsHelper, context, it) } },
        onLineHeightChange = { scope.launch { SaveLineHeight(settingsHelper, context, it) } },
        onLetterSpacingChange = { scope.launch { SaveLetterSpacing(settingsHelper, context, it) } },
        onFontChange = { scope.launch { SaveFontIndex(settingsHelper, context, it) } },
        onChangeArabic = { },
        onShowPremium = { onShowPremium() }
    )
}
