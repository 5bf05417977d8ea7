/*
 * Keeps reader notes and bookmarks in the app's Preferences DataStore, each as a set of Gson JSON
 * strings under its own key. Every write runs inside edit, which reads the current set, changes it
 * and writes the whole set back in one transaction. Reads take one snapshot of the data flow with
 * first instead of observing it.
 */
package com.soldezo.data.Repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import com.google.gson.Gson
import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// One store for notes, bookmarks and the reader settings.
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

open class DataStoreManager(private val context: Context) {
  
    
    // Lookups by value compare strings made by this instance, so a stored entry matches only when
    // the object serializes to exactly the same text.
    private val gson = Gson()

    companion object {
        // Keys for notes and bookmarks in DataStore
        private val NOTES_KEY = stringSetKey("notes")
        private val BOOKMARKS_KEY = stringSetKey("bookmarks-2")
    }

    open suspend fun saveNote(note: Note) {
        context.dataStore.edit { preferences ->
            val notesSet = preferences[NOTES_KEY] ?: emptySet()
            val notes = notesSet.mapNotNull { gson.fromJson(it, Note::class.java) }

            // Remove existing note for the same contentID and sectionId, then add the updated one
            val updatedNotes = notes.filterNot { it.sectionId == note.sectionId && it.contentId == note.contentId }.toMutableSet()
            updatedNotes.add(note)

            // Convert all notes to JSON and save to DataStore
            preferences[NOTES_KEY] = updatedNotes.map { gson.toJson(it) }.toSet()
        }
    }

    open suspend fun saveBookmark(bookmark: Bookmark) {
        context.dataStore.edit { preferences ->
            val bookmarksSet = preferences[BOOKMARKS_KEY] ?: emptySet()
            // The toggle compares this JSON text, so a bookmark that differs in any serialized
            // field is added as a second entry instead of removing the stored one.
            val bookmarkJson = gson.toJson(bookmark)

            // Saving an already stored bookmark toggles it off
            if (bookmarksSet.contains(bookmarkJson)) {
                // Remove if it already exists
                preferences[BOOKMARKS_KEY] = bookmarksSet - bookmarkJson
            } else {
                // Add new bookmark if not already present
                preferences[BOOKMARKS_KEY] = bookmarksSet + bookmarkJson
            }
        }
    }

    open suspend fun getBookmarkByContentIDAndSection(contentID: Int, sectionId: Int): Bookmark? {
        return context.dataStore.data.map { preferences ->
            (preferences[BOOKMARKS_KEY] ?: emptySet()).mapNotNull {
                try {
                    val bookmark = gson.fromJson(it, Bookmark::class.java)
                    if (bookmark.contentId == contentID && bookmark.sectionId == sectionId) bookmark else null
                } catch (e: Exception) { null }
            }.firstOrNull()
        }.first()
    }

    open suspend fun getNoteByContentIDAndSection(contentID: Int, sectionId: Int): Note? {
        return context.dataStore.data.map { preferences ->
            (preferences[NOTES_KEY] ?: emptySet()).firstNotNullOfOrNull {
                try {
                    val note = gson.fromJson(it, Note::class.java)
                    if (note.contentId == contentID && note.sectionId == sectionId) note else null
                } catch (e: Exception) { null }
            }
        }.first()
    }

    open suspend fun getAllNotes(): List<Note> {
        return context.dataStore.data.map { preferences ->
            (preferences[NOTES_KEY] ?: emptySet()).mapNotNull {
                try { gson.fromJson(it, Note::class.java) } catch (e: Exception) { null }
            }
        }.first()
    }

    open suspend fun getAllBookmarks(): List<Bookmark> {
        return context.dataStore.data.map { preferences ->
            (preferences[BOOKMARKS_KEY] ?: emptySet()).mapNotNull {
                try { gson.fromJson(it, Bookmark::class.java) } catch (e: Exception) { null }
            }
        }.first()
    }


    open suspend fun removeBookmark(bookmark: Bookmark) {
        context.dataStore.edit { preferences ->
            val bookmarksSet = preferences[BOOKMARKS_KEY] ?: emptySet()
            // Subtracting a string that is not in the set leaves it unchanged, so a bookmark whose
            // fields differ from the stored one is not removed.
            val bookmarks = bookmarksSet - gson.toJson(bookmark)
            preferences[BOOKMARKS_KEY] = bookmarks
        }
    }

    open suspend fun removeNote(note: Note) {
        context.dataStore.edit { preferences ->
            val notesSet = preferences[NOTES_KEY] ?: emptySet()
            // Unlike saveNote, this does not match by ids: the note must serialize to exactly the
            // stored string.
            val notes = notesSet - gson.toJson(note)
            preferences[NOTES_KEY] = notes
        }
    }



}
