/*
 * Checks the data layer without any UI: book loading from assets with getFile, bookmark and note
 * storage in DataStoreManager, the reader settings of SettingsPreferenceHelper, the
 * item-of-the-day picker and the resource ids of AppResources. Every store test works on the app's
 * preferences DataStore, which clearStore empties before each test, so defaults and saved values
 * never carry over from one test to the next. The calls run inside runBlocking because the store
 * suspends and the settings come as flows read with first().
 */
package com.soldezo

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.soldezo.data.Bookmark
import com.soldezo.data.Note
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Repository.SettingsPreferenceHelper
import com.soldezo.data.Repository.dataStore
import com.soldezo.data.getFile
import com.soldezo.helper.pickDailyRandomContent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun clearStore() = runBlocking<Unit> { context.dataStore.edit { it.clear() } }

    @Test
    fun booksLoadFromAssetsAndMissingOneIsEmpty() {
        val constitution = getFile(context, "constitution_en")
        val schedule = getFile(context, "schedule_en")
        assertTrue(constitution.isNotEmpty() && schedule.isNotEmpty())
        // Every part of every constitution section must hold at least one item.
        assertTrue(constitution.all { s -> s.part.all { p -> p.content.isNotEmpty() } })
        val ids = (constitution + schedule).map { it.id }
        // Section ids must be unique across both books; a duplicate would make a stored sectionId
        // ambiguous between the books.
        assertEquals(ids.size, ids.toSet().size)
        // An asset name that does not resolve gives an empty list rather than an exception.
        assertEquals(emptyList<Any>(), getFile(context, "constitution.json"))
    }

    @Test
    fun bookmarksToggleAndAreFoundBySectionAndContent() = runBlocking {
        val store = DataStoreManager(context)
        val bookmark = Bookmark(sectionId = 1, contentId = 2, partId = 1)
        store.saveBookmark(bookmark)
        // The lookup takes the content id first and the section id second; with section 3 instead
        // of 1 it finds nothing.
        assertEquals(bookmark.id, store.getBookmarkByContentIDAndSection(2, 1)?.id)
        assertNull(store.getBookmarkByContentIDAndSection(2, 3))
        // Saving the same bookmark a second time removes it, leaving no bookmarks at all.
        store.saveBookmark(bookmark)
        assertEquals(emptyList<Bookmark>(), store.getAllBookmarks())
    }

    @Test
    fun aNoteForTheSameItemReplacesTheEarlierOne() = runBlocking {
        val store = DataStoreManager(context)
        store.saveNote(Note(sectionId = 1, contentId = 2, partId = 1, note = "first"))
        store.saveNote(Note(sectionId = 1, contentId = 3, partId = 1, note = "other"))
        // A note is keyed by its item, so saving again for section 1, part 1, item 2 replaces
        // "first", while the note on item 3 stays.
        store.saveNote(Note(sectionId = 1, contentId = 2, partId = 1, note = "second"))
        assertEquals(setOf("second", "other"), store.getAllNotes().map { it.note }.toSet())
        assertEquals("second", store.getNoteByContentIDAndSection(2, 1)?.note)
    }

    @Test
    fun settingsHaveDefaultsThenSavedValues() = runBlocking {
        val h = SettingsPreferenceHelper
        // Defaults with an empty store: font size 20, line height 1.5, letter spacing 0, font
        // index 0 and Arabic shown.
        assertEquals(listOf(20f, 1.5f, 0f), listOf(h.getFontSize(context).first(), h.getLineHeight(context).first(), h.getLetterSpacing(context).first()))
        assertEquals(0, h.getFontIndex(context).first())
        assertTrue(h.getShowArabic(context).first())
        h.saveFontSize(context, 26f); h.saveLineHeight(context, 2f); h.saveLetterSpacing(context, 1f)
        h.saveFontIndex(context, 1); h.saveShowArabic(context, false)
        assertEquals(listOf(26f, 2f, 1f), listOf(h.getFontSize(context).first(), h.getLineHeight(context).first(), h.getLetterSpacing(context).first()))
        assertEquals(1, h.getFontIndex(context).first())
        assertEquals(false, h.getShowArabic(context).first())
    }

    @Test
    fun itemOfTheDayIsAnItemOfTheDataOrNull() {
        val data = getFile(context, "constitution_en")
        // The picked triple must be a real section, one of its parts and one of that part's items;
        // an empty book gives null instead.
        val (section, part, content) = pickDailyRandomContent(data)!!
        assertTrue(section in data && part in section.part && content in part.content)
        assertNull(pickDailyRandomContent(emptyList()))
    }

    @Test
    fun resourceIdsKeepTheValuesOfAppResources() {
        // AppResources must expose the same ids as the generated R class, and the app name must
        // resolve to Constitution.
        assertEquals(AppResources.string.app_name, R.string.app_name)
        assertEquals(AppResources.drawable.home, R.drawable.home)
        assertEquals(AppResources.style.Theme_Constitution, R.style.Theme_Constitution)
        assertEquals("Constitution", context.getString(AppResources.string.app_name))
    }
}
