/*
 * Replaces the model's note list with all notes read from the data store.
 */
package app.main.lambdas

import com.soldezo.MainActivityModel
import kotlinx.coroutines.CoroutineScope

fun NotesLoader(model: MainActivityModel): suspend CoroutineScope.() -> Unit = {
    model._notes.value = model.dataStoreManager.getAllNotes()
}
