/*
 * Wraps a string list and a mode number in a one-argument function, so one instance can either
 * fill a lazy list scope from the list or append to it.
 */
package app.composables.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.glance.text.Text

// kind 0..2 fill a LazyColumn from the list, any other kind adds the given string to it
private class LazyListItemsBuilder(
  val items: ArrayList<String>,
  val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(arg: Any?) {
    when (kind) {
      0 -> {
        // The cast throws ClassCastException unless arg is a LazyListScope.
        val scope = arg as LazyListScope
        scope.items(items) { item -> Text(item) }
      }
      1 -> {
        val scope = arg as LazyListScope
        scope.item { Text("Names:") }
        scope.items(items) { item -> Text(item) }
      }
      2 -> {
        val scope = arg as LazyListScope
        // Each string is its own key, so the list needs distinct strings for the keys to stay
        // unique.
        scope.items(items, key = { it }) { item -> Text(item) }
      }
      // Kind 3 acts like any unlisted kind, and arg must be a String.
      3 -> items.add(arg as String)
      else -> items.add(arg as String)
    }
  }
}
