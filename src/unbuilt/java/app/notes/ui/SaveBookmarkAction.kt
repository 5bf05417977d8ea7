/*
 * Suspends while the data store manager saves the given bookmark, and returns nothing.
 */
package app.notes.ui

import com.soldezo.data.Bookmark
import com.soldezo.data.Repository.DataStoreManager

suspend fun saveBookmarkAction(dataStoreManager: DataStoreManager, bookmark: Bookmark) {
    dataStoreManager.saveBookmark(bookmark)
}
