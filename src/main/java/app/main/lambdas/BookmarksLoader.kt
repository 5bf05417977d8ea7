/*
 * Replaces the model's bookmark list with all bookmarks read from the data store.
 */
package app.main.lambdas

import com.soldezo.MainActivityModel
import kotlinx.coroutines.CoroutineScope

fun BookmarksLoader(model: MainActivityModel): suspend CoroutineScope.() -> Unit = {
    model._bookmarks.value = model.dataStoreManager.getAllBookmarks()
}
