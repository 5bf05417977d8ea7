/*
 * Lists the user's notes as cards, each titled with the content item the note belongs to.
 * NotesScreen builds a lookup from the section id and content id pair to the content title across
 * all sections. It then draws each note through NoteItem, which passes taps, double taps and
 * deletes back to the screen's callbacks. A helper also returns a random opaque colour.
 */
package com.soldezo.views.noteScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.soldezo.R
import com.soldezo.data.Note
import com.soldezo.data.Sections
import com.soldezo.views.emptyNotesView.EmptyNotesView

import notes.SlideOutLambda

import kotlin.random.Random

// The composable lambdas of this file are the hand-declared `ComposableSingletons$NotesScreenKt`
// (ComposableSingletonsNotesScreen.kt), so none is written here as a literal.

fun randomColor(): Color = Color(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoteItem(title: String, text: String, note: Note, onClick: () -> Unit, onDoubleClick: () -> Unit, onDelete: () -> Unit) {
    // combinedClickable tells a single tap from a double tap anywhere on the card. The delete
    // button inside handles its own clicks.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .combinedClickable(onClick = onClick, onDoubleClick = onDoubleClick)) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            // weight(1f) gives the texts the remaining width, which keeps the delete button at the
            // end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.titleLarge)
                Text(text = text)
            }
            // The delete button's icon content is the shared singleton lambda, cast to a
            // composable function type.
            IconButton(onClick = onDelete, content = `ComposableSingletons$NotesScreenKt`.lambda1 as @Composable () -> Unit)
        }
    }
}

@Composable
fun NotesScreen(data: List<Sections>, notes: List<Note>, onDeleteNote: (Note) -> Unit, onDoubleClick: (Note) -> Unit, onClick: (Note, String) -> Unit) {
    // A note is kept per (sectionId, contentId), so its title is looked up by that pair.
    val titles = data.flatMap { section -> section.part.flatMap { part -> part.content.map { content -> (section.id to content.id) to content.title } } }.toMap()

    // The empty-state view is drawn in addition to the list, not instead of it. With no notes the
    // list has no items, so only the empty view shows.
    if (notes.isEmpty()) {
        EmptyNotesView(imagePainter = painterResource(R.drawable.notes_filled), title = "No notes", subTitle = "Notes you add will appear here")
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Items are keyed by note id, so each keeps its identity when another note is removed.
        // Duplicate ids make LazyColumn throw. A note whose pair is missing from the sections gets
        // an empty title.
        items(items = notes, key = { it.id }) { note ->
            val title = titles[note.sectionId to note.contentId] ?: ""
            // visible is fixed at true, so this wrapper always shows the item. The movement of
            // items when another is removed comes from animateItem.
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.animateItem(),
                exit = fadeOut().plus(slideOutHorizontally(targetOffsetX = SlideOutLambda.INSTANCE))
            ) {
                // A single tap passes the note together with its looked-up title. A double tap or
                // a delete passes only the note.
                NoteItem(title, note.note, note, onClick = { onClick(note, title) }, onDoubleClick = { onDoubleClick(note) }, onDelete = { onDeleteNote(note) })
            }
        }
    }
}
