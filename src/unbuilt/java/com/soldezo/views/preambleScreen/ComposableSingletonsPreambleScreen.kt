/*
 * Holds composable lambdas that each render one preamble view, so content can be passed as a
 * value.
 */
package com.soldezo.views.preambleScreen

import androidx.compose.runtime.Composable

val preambleContentOne: @Composable () -> Unit = {
    PreambleContentOne()
}

val preambleContentTwo: @Composable () -> Unit = {
    PreambleContentTwo()
}

val preambleContentThree: @Composable () -> Unit = {
    PreviewPreambleScreen()
}
