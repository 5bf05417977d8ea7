/*
 * Renders the preamble string as a bold headline. Its size, letter spacing, line height and font
 * family are read from four observed states, so the text restyles whenever any of them changes.
 */
package com.soldezo.views.preambleScreen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.soldezo.R
import com.soldezo.views.contentScreen.fonts

@Composable
fun HeadlineText(
    fontSizeState: State<Float>,
    letterSpacingState: State<Float>,
    lineHeightState: State<Float>,
    fontIndexState: State<Int>
) {
    // Line height is the font size times the line-height state, so 20 and 1.5 give 30sp;
    // fontIndexState must hold a valid index into fonts.
    Text(
        text = stringResource(R.string.preamble_text),
        style = MaterialTheme.typography.headlineLarge.copy(
            fontSize = fontSizeState.value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fonts[fontIndexState.value],
            letterSpacing = letterSpacingState.value.sp,
            lineHeight = (fontSizeState.value * lineHeightState.value).sp
        )
    )
}
