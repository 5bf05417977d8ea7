/*
 * Deletes the bookmark from the data store, then filters every entry sharing its id out of the
 * model's bookmark list.
 */
package app.main.lambdas

import com.soldezo.MainActivityModel
import com.soldezo.data.Bookmark
import kotlinx.coroutines.CoroutineScope

fun BookmarkRemover(model: MainActivityModel, bookmark: Bookmark): suspend CoroutineScope.() -> Unit = {
    model.dataStoreManager.removeBookmark(bookmark)
    model._bookmarks.value = model._bookmarks.value.filter { it.id != bookmark.id }
}
