/*
 * Saves a note, then reloads all notes into notesState. Saving first means the reload runs only
 * after the write finishes.
 */
package app.notes.ui

import androidx.compose.runtime.MutableState
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.views.contentScreen.setNotes

suspend fun saveNoteAndReloadAction(
    dataStoreManager: DataStoreManager,
    note: Note,
    notesState: MutableState<List<Note>>
) {
    dataStoreManager.saveNote(note)
    setNotes(notesState, dataStoreManager.getAllNotes())
}
