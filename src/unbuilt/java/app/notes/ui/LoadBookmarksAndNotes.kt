/*
 * Fetches all bookmarks and then all notes from the data store and publishes each list to its
 * Compose state.
 */
package app.notes.ui

import androidx.compose.runtime.MutableState
import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager

suspend fun LoadBookmarksAndNotes(
    dataStore: DataStoreManager,
    bookmarksState: MutableState<List<Bookmark>>,
    notesState: MutableState<List<Note>>
) {
    val bookmarkList: List<Bookmark> = dataStore.getAllBookmarks()
    bookmarksState.value = bookmarkList
    // This runs only after bookmarks are published, so if it throws, bookmarks stay updated.
    val noteList: List<Note> = dataStore.getAllNotes()
    notesState.value = noteList
}
