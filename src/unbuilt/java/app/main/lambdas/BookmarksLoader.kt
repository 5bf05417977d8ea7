package app.main.lambdas

import com.soldezo.MainActivityModel

/**
 * Replaces the whole bookmark list with what storage returns, discarding in-memory edits.
 */
val BookmarksLoader: suspend (MainActivityModel) -> Unit = lambda@{ screenModel ->
    screenModel.mutableBookmarks.value = screenModel.dataStoreManager.getAllBookmarks()
}
