/*
 * Shows a note editor for one content item: the item's title, a text field filled with the
 * existing note, and a save button that returns the edited text. The sheet entry passes straight
 * to NotesComponent, which keeps the draft in local state.
 */
package com.soldezo.views.contentScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.notes.ui.TextFieldOrSizeCallback
import com.soldezo.ui.theme.AppTheme

/**
 * The note sheet of a content item: the item's title, its current note to edit and a save button.
 */
@Composable
fun NoteBottomSheet(text: String, note: String, onNoteSave: (String) -> Unit) {
    NotesComponent(text, note, onNoteSave)
}

@Composable
fun NotesComponent(title: String = "", note: String, onSave: (String) -> Unit) {
    // Because remember has no key, only the first note passed in is kept. If a different note
    // arrives without leaving composition, the field still shows the old draft.
    val noteText = remember { mutableStateOf(TextFieldValue(note)) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = title, style = MaterialTheme.typography.titleLarge)
        // Edits reach noteText only through TextFieldOrSizeCallback, which is given the draft
        // state.
        OutlinedTextField(
            value = noteText.value,
            onValueChange = TextFieldOrSizeCallback(noteText, 0),
            label = { Text("Enter your note") },
            modifier = Modifier.fillMaxWidth()
        )
        // Save passes only the plain text of the draft, without selection or composition. Nothing
        // here closes the sheet.
        Button(onClick = { onSave(noteText.value.text) }, modifier = Modifier.fillMaxWidth()) {
            Text("Save")
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewNotesComponent() {
    AppTheme {
        // The preview uses the default empty title.
        NotesComponent(note = "Sample Note", onSave = {})
    }
}
