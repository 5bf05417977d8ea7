/*
 * Draws one bookmark row with three parts. On the left is a filled bookmark icon with the row's
 * 1-based number on top of it. In the middle is a column of section title, bold content and date
 * added. On the right is a button that hands the same bookmark back to onRemove. As a ColumnScope
 * extension it can only be called inside a Column, which is also what makes Modifier.weight
 * available to the middle column.
 */
package com.soldezo.views.bookmarkScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.soldezo.R
import com.soldezo.data.Bookmark

@Composable
fun ColumnScope.BookmarkItemContent(
    onRemove: (Bookmark) -> Unit,
    bookmark: Bookmark,
    index: Int,
    sectionTitle: String,
    content: String,
    dateAdded: String
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box stacks its children, so the number Text is drawn centred over the icon rather than
        // beside it.
        Box(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            contentAlignment = Alignment.Center
        ){
            Icon(
                painter = painterResource(R.drawable.bookmark_filled),
                modifier = Modifier.size(30.dp),
                contentDescription = "Bookmark",
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = "${index + 1}",
                color = Color.White,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // weight(1f) gives this column all width left after the icon box and button, pushing the
        // button to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(sectionTitle)
            Text(
                content,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )

            // dateAdded is shown exactly as passed, with no formatting applied here.
            Text("Added: $dateAdded")
        }

        IconButton(
            onClick = {
                onRemove(bookmark)
            }
        ){
            // This uses the same drawable as the left icon but in the error colour.
            Icon(
                painter = painterResource(R.drawable.bookmark_filled),
                contentDescription = "Remove bookmark",
                tint = MaterialTheme.colorScheme.error
            )
        }
    }
}
