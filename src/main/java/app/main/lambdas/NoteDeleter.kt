/*
 * Deletes the note from the data store, then filters every note sharing its id out of the model's
 * note list.
 */
package app.main.lambdas

import com.soldezo.MainActivityModel
import com.soldezo.data.Note
import kotlinx.coroutines.CoroutineScope

fun NoteDeleter(model: MainActivityModel, note: Note): suspend CoroutineScope.() -> Unit = {
    model.dataStoreManager.removeNote(note)
    model._notes.value = model._notes.value.filter { it.id != note.id }
}
