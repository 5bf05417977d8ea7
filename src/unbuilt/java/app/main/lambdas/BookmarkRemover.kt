package app.main.lambdas

import com.soldezo.MainActivityModel
import com.soldezo.data.Bookmark

/**
 * Removes the bookmark from storage first, then drops every entry with that id from the list.
 */
val BookmarkRemover: suspend (MainActivityModel, Bookmark) -> Unit = lambda@{ model, bookmark ->
    model.dataStoreManager.removeBookmark(bookmark)
    model.mutableBookmarks.value = model.mutableBookmarks.value.filter { it.id != bookmark.id }
}
