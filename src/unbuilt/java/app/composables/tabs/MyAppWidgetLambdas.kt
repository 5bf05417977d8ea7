/*
 * Holds fixed-content composables: one text for a column, two labelled rows for a lazy list, and a
 * column body that emits nothing.
 */
package app.composables.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.glance.layout.ColumnScope
import androidx.glance.text.Text

@Composable
fun ColumnScope.CoolTextContent() {
  Text("Isn't that cool?")
}

@Composable
fun LazyItemScope.FirstItemContent() {
  Text("First Item")
}

@Composable
fun LazyItemScope.SecondItemContent() {
  Text("Second Item")
}

/**
 * Calling this adds no children to the column.
 */
@Composable
fun ColumnScope.EmptyColumnContent() {
}
