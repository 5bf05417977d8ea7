/*
 * Acts as a (String) -> Unit handler that wraps typed text into a Note for the captured content
 * id, chapter and position, stamped with the current time, and passes it to onSave.
 */
package app.notes.ui

import com.soldezo.data.Content
import com.soldezo.data.Note
import java.util.Date

class NoteSaveCallback(
    val onSave: (Note) -> Unit,
    val content: Content,
    val chapterIndex: Int,
    val position: Int
) : (String) -> Unit {
    override fun invoke(noteText: String) {
        val note = Note(
            locationChapterIndex = chapterIndex,
            noteContentId = content.id,
            position = position,
            timeStamp = Date(),
            note = noteText
        )
        onSave(note)
    }
}
