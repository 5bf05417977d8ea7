/*
 * Wraps a scope, data store and notes state into a callback that takes only a Note. Each call
 * forwards all four values to saveNote.
 */
package app.notes.ui

import androidx.compose.runtime.MutableState
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.views.contentScreen.saveNote
import kotlinx.coroutines.CoroutineScope

class SaveNoteHandler(
    private val scope: CoroutineScope,
    private val dataStoreManager: DataStoreManager,
    private val notesState: MutableState<List<Note>>
) : (Note) -> Unit {

    override fun invoke(note: Note) {
        saveNote(scope, dataStoreManager, notesState, note)
    }
}
