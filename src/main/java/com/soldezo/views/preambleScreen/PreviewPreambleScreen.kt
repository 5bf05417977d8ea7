/*
 * Shows PreambleScreen in a top-start column with a fixed chapter title and three no-op callbacks,
 * called as PreviewPreambleScreen() through its invoke operator.
 */
package com.soldezo.views.preambleScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object PreviewPreambleScreen {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { PreambleScreen("Chapter 1", {}, {}, {}) }
    }
}
