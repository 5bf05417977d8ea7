package app.composables.tabs

import androidx.compose.runtime.MutableState

/**
 * Shows or hides a sheet: kind 9 hides it (dismiss), the others (8 content FAB, 11 preamble FAB)
 * show it.
 */
class SetStateAction(
    private val state: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 9 sets true, so an unexpected kind opens the sheet.
        state.value = kind != 9
    }
}
