/*
 * Holds four Composable functions that lay out Glance widget content: a padded full-width row of
 * text, and lazy columns built from one item, a counted range and lists. They share no state and
 * can be called independently from a Glance composition.
 */
package com.soldezo.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.lazy.itemsIndexed
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text

object BuildUIWithGlance {

     @Composable
     fun example1() {
         // fillMaxWidth comes before padding, so the 16 dp inset sits inside the full width.
         Row(
             modifier = GlanceModifier
                 .fillMaxWidth()
                 .padding(16.dp)
         ) {
             Text(text = "Glance UI Example 1")
         }
     }


     @Composable
     fun example2() {
         LazyColumn {
             item {
                 Text(text = "Glance UI Example 2 - item 1")
             }
         }
     }

     @Composable
     fun example3() {
         LazyColumn {
             // Indices 0 to 299 arrive as it, so labels run from item 0 to item 299.
             items(300) {
                 Text(text = "Glance UI Example 3 - item ${it}")
             }
         }
     }

     @Composable
     fun example4() {
         // Both lists are created anew on each composition, and while empty they give their
         // columns no rows.
         val lazyItem1 = mutableListOf<String>()
         val lazyItem2 = mutableListOf<Person>()

         LazyColumn {
             items(lazyItem1) { name ->
                 Text(name)
             }
         }

         LazyColumn {
             items(lazyItem1) { name ->
                 Text(name)
             }
             // These rows follow those from items above, so each name shows twice; index starts at
             // 0.
             itemsIndexed(lazyItem1) { index, name ->
                 Text("$name at index $index")
             }
         }

         LazyColumn {
             items(lazyItem2) { person ->
                 Text(person.name)
             }
         }


     }
 }
