/*
 * Shows ThemeBottomSheetContent top-start in a Column with fixed preview values: size and both
 * paddings at 12, dark theme on and the first font. Every handler is a no-op, so no choice made in
 * the sheet is applied or saved.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.soldezo.views.contentScreen.ThemeBottomSheetContent

object ThemeSheetLambda {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ThemeBottomSheetContent(
                previewFontSize = 12f,
                previewStartPaddingDp = 12f,
                previewEndPaddingDp = 12f,
                previewDarkTheme = true,
                initialFontIndex = 0,
                onCheckedChange = {},
                onFontIndex = {},
                onStart = {},
                onEnd = {},
                onDismiss = {},
                onSave = {},
            )
        }
    }
}
