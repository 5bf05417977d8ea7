/*
 * Shows a ContentScreen for the first chapter read from constitution.json, placed top-start in a
 * Column. All change callbacks are empty and onNoteSaved is null, so size and padding changes are
 * not kept.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.soldezo.data.getFile
import com.soldezo.views.contentScreen.ContentScreen

object ChapterScreenLambda {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // first() throws if getFile returns an empty list, and getFile runs again on every
            // recomposition because the call is not remembered.
            ContentScreen(
                chapter = getFile(LocalContext.current, "constitution.json").first(),
                title = "Chapter 1",
                initialFontSize = 0, initialStartPaddingIndex = 0, initialEndPaddingIndex = 2,
                onFontSizeChange = {}, onStartPaddingChange = {
                }, onEndPaddingChange = {}, onNoteSaved = null,
            )
        }
    }
}
