package app.main.lambdas

import com.soldezo.MainActivityModel
import com.soldezo.data.Note

/**
 * Removes the note from storage first, then drops it from the in-memory list.
 */
val NoteDeleter: suspend (MainActivityModel, Note) -> Unit = lambda@{ screenModel, note ->
    screenModel.dataStoreManager.removeNote(note)
    // Matches by id, so every entry sharing that id is removed; an absent id leaves the list
    // unchanged.
    screenModel.mutableNotes.value = screenModel.mutableNotes.value.filter { it.id != note.id }
}
