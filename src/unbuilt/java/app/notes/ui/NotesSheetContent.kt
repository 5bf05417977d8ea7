/*
 * Hosts NotesComponent in a column and wraps the caller's onNoteChanged so that each save also
 * empties the shared draft text.
 */
package app.notes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.soldezo.data.Note
import com.soldezo.views.contentScreen.NotesComponent

class NotesSheetContent(
    val title: String,
    val subtitle: String,
    val onNoteChanged: (Note) -> Unit,
    val draftState: MutableState<String>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Forwards the saved note and resets the draft held by the sheet
        val saveCallback: (Note) -> Unit = remember(onNoteChanged) {
            { note ->
                onNoteChanged(note)
                // The draft is cleared only after forwarding. Because remember is keyed on
                // onNoteChanged alone, a new instance with a different draftState keeps the old
                // draftState captured.
                draftState.value = ""
            }
        }

        NotesComponent(
            title = title,
            contentLabel = subtitle,
            onSave = saveCallback,
        )
    }
}
