package app.main.lambdas

import com.soldezo.MainActivityModel

/**
 * Replaces the whole note list with what storage returns, discarding in-memory edits.
 */
val NotesLoader: suspend (MainActivityModel) -> Unit = lambda@{ screenModel ->
    screenModel.mutableNotes.value = screenModel.dataStoreManager.getAllNotes()
}
