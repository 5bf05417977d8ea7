/*
 * Implements a one-argument function whose result is chosen on every call by the fixed integer
 * kind. Many kinds only cast the argument and return Unit, acting as do-nothing callbacks that
 * still throw on an argument of the wrong type. Other kinds return an iterator, an indexed value,
 * a null check, a string, a two-cell grid span or a Note id.
 */
package lambdas

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.PopUpToBuilder

import com.android.billingclient.api.ProductDetails
import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import com.soldezo.views.homeScreen.HomeScreenListItem

import kotlin.collections.IndexedValue
import kotlin.sequences.Sequence

/**
 * Single-argument function object whose behaviour is chosen by [kind].
 */
class OneArgLambda(val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Bookmark
            Unit
        }
        4 -> {
            p1 as Map<*, *>
            Unit
        }
        5 -> {
            p1 as Note
            Unit
        }
        6 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        7 -> (p1 as Sequence<*>).iterator()
        8 -> (p1 as Iterable<*>).iterator()
        9 -> p1
        10 -> (p1 as IndexedValue<*>).value
        // Returns true only for a null argument.
        11 -> p1 == null
        12 -> {
            p1 as ProductDetails
            Unit
        }
        // A null argument fails this cast.
        13 -> p1 as String
        14 -> (p1 as CharSequence).toString()
        15 -> (p1 as CharSequence).toString()
        16 -> (p1 as CharSequence).toString()
        17 -> {
            p1 as String
            Unit
        }
        18 -> {
            p1 as String
            Unit
        }
        19 -> {
            p1 as Float
            Unit
        }
        20 -> {
            p1 as Float
            Unit
        }
        21 -> {
            p1 as Float
            Unit
        }
        22 -> {
            p1 as Int
            Unit
        }
        23 -> {
            p1 as Boolean
            Unit
        }
        24 -> {
            p1 as String
            Unit
        }
        25 -> {
            p1 as HomeScreenListItem
            Unit
        }
        26 -> {
            p1 as LazyGridItemSpanScope
            // Every item gets a span of 2, whatever the scope reports.
            GridItemSpan(2)
        }
        27 -> {
            p1 as Note
            Unit
        }
        28 -> {
            p1 as Note
            Unit
        }
        else -> (p1 as Note).id
    }
}
