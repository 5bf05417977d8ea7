package app.main.lambdas

import com.android.billingclient.api.ProductDetails
import com.soldezo.MainActivityModel
import com.soldezo.data.Bookmark
import com.soldezo.data.Note

// kind 0 updates the products, kind 1 deletes a note, any other kind removes a bookmark.
class ModelActionCallback(
    private val model: MainActivityModel,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * The list cast is unchecked, so wrong element types fail later, when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kinds other than 0 and 1 all remove a bookmark, so kind 2 or 99 behaves the same.
        when (kind) {
            0 -> model.updateAvailableProducts(value as List<ProductDetails>)
            1 -> model.deleteNote(value as Note)
            else -> model.removeBookmark(value as Bookmark)
        }
    }
}
