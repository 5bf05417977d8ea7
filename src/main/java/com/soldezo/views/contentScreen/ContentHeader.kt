/*
 * Draws a content title bar with a styled heading, a bookmark button and a note button that opens
 * a bottom sheet for editing the note. The caller supplies the bookmark and note flags and
 * receives clicks through callbacks, so the header never changes those flags itself. Its only
 * state is whether the sheet is open.
 */
package com.soldezo.views.contentScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldezo.ui.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentHeader(
    text : String,
    note: String,
    titleSize: Float,
    letterSpacing: Float,
    lineHeightScale: Float,
    fontIndex: Int,
    isBookmarked: Boolean,
    isNoteFilled: Boolean,
    onBookmarkClick: () -> Unit,
    onNoteSave: (String) -> Unit,
    modifier: Modifier = Modifier
){
    // Held with remember, so the open sheet survives recomposition but resets if the header leaves
    // the composition.
    var showSheet by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxWidth().padding(horizontal = 20.dp, vertical = 30.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all width left after the two 40 dp buttons, so long titles
        // wrap instead of pushing the icons out; line height is the scale times the size, so 1.2
        // and 24 give 28.8 sp.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = titleSize.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonts[fontIndex],
                letterSpacing = letterSpacing.sp,
                lineHeight = (lineHeightScale * titleSize).sp
            ),
        )
        // The click only goes to the caller; the icon changes once a new isBookmarked arrives.
        IconButton(
            onClick = onBookmarkClick,
            modifier = Modifier.size(40.dp)
        ) {
            Icon(
                imageVector = if (isBookmarked) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                contentDescription = null
            )
        }
        // Only opens the sheet; the filled icon appears once the caller passes isNoteFilled back.
        IconButton(
            onClick = { showSheet = true },
            modifier = Modifier.size(40.dp)
        ) {
            Icon(
                imageVector = if (isNoteFilled) Icons.Filled.EditNote else Icons.Outlined.EditNote,
                contentDescription = null
            )
        }
    }

    if (showSheet) {
        // With skipPartiallyExpanded false, the sheet may rest half open before expanding fully.
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        ) {
            // The save wrapper calls onNoteSave before clearing showSheet, so the caller gets the
            // text as the sheet closes; dismissing without saving reports nothing.
            NoteBottomSheet(
                text = text,
                note = note,
                onNoteSave = {
                    onNoteSave(it)
                    showSheet = false
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ContentHeaderPreview() {
    AppTheme {
        // An empty note and false flags show both outlined icons.
        ContentHeader(
            text = "Title",
            note = "",
            titleSize = 24f,
            letterSpacing = 0f,
            lineHeightScale = 1.2f,
            fontIndex = 0,
            isBookmarked = false,
            isNoteFilled = false,
            onBookmarkClick = {},
            onNoteSave = {}
        )
    }
}
