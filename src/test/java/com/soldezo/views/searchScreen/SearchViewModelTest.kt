/*
 * Checks SearchViewModel's filtering on a small two-section fixture. search() waits until
 * filteredSections publishes a new list object, and ids() reduces the nested result to id pairs so
 * whole trees compare in one assertion. The tests cover case-insensitive matching on item text or
 * title, and keeping a part or section that matches only on its own title. They also check that a
 * slower earlier search cannot replace a later one, and the empty and no-match cases.
 */
package com.soldezo.views.searchScreen

import android.os.Looper
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    /**
     * In this fixture, "article" matches the titles of items 1, 2 and 4, "Sovereignty" only item
     * 1's text, and "oath" only item 3's title. "territories" matches only part 2's title, and
     * "citizenship" only section 2's third argument.
     */
    private val books = listOf(
        Sections(1, "Chapter One", "The Republic", part = listOf(
            Part(1, title = "Supremacy", content = listOf(
                Content(1, "Article 1", content = "The Sovereignty rests in the people"),
                Content(2, "Article 2", content = "Enforcement"))),
            Part(2, title = "Territories", content = listOf(Content(3, "Oath of office", content = "Regions"))))),
        Sections(2, "Chapter Two", "Citizenship", part = listOf(
            Part(3, title = "Parliament", content = listOf(Content(4, "Article 4", content = "Seats"))))))

    private val model = SearchViewModel().apply { setSections(books) }

    // search() filters on Dispatchers.IO and publishes on Main: wait for the new list.
    private fun search(query: String): List<Sections> {
        val before = model.filteredSections.value
        model.search(query)
        val end = System.currentTimeMillis() + 5000
        // The comparison is by identity: any newly published list ends the wait, even one equal to
        // the old. A query that publishes nothing new returns the old value after 5 s.
        while (model.filteredSections.value === before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return model.filteredSections.value
    }

    private fun ids(result: List<Sections>) =
        result.map { s -> s.id to s.part.map { p -> p.id to p.content.map { it.id } } }

    @Test
    fun itemsMatchOnTextOrTitleIgnoringCase() {
        assertEquals(listOf(1 to listOf(1 to listOf(1))), ids(search("SOVEREIGNTY")))
        assertEquals(listOf(1 to listOf(2 to listOf(3))), ids(search("oath")))
        assertEquals(listOf(1 to listOf(1 to listOf(1, 2)), 2 to listOf(3 to listOf(4))), ids(search("article")))
    }

    @Test
    fun partOrSectionStaysOnItsOwnTitleOrHeadingWithOnlyMatchingChildren() {
        // A part matched by its own title is kept with an empty item list, and a matching section
        // is kept with no parts.
        assertEquals(listOf(1 to listOf(2 to emptyList<Int>())), ids(search("territories")))
        assertEquals(listOf(2 to emptyList<Pair<Int, List<Int>>>()), ids(search("citizenship")))
    }

    @Test
    fun anEarlierSlowerSearchDoesNotOverwriteTheLatest() {
        // The list has 100,000 copies that alternate between the two sections, with ids 0 to
        // 99,999, so filtering it for "article" takes much longer than the empty query.
        val many = List(100_000) { books[it % 2].copy(id = it) }
        model.setSections(many)
        model.search("article")
        model.search("")
        // A fixed wait is used here, because both searches publish and the identity wait in
        // search() would stop at the first one.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The empty query publishes the input list instance itself, so identity proves the later
        // search's result survived.
        assertTrue("an earlier search published last", model.filteredSections.value === many)
    }

    @Test
    fun noMatchGivesNothingAndEmptyQueryGivesEverything() {
        assertEquals(emptyList<Sections>(), search("zebra"))
        // An empty query gives back a list equal to the fixture.
        assertEquals(books, search(""))
    }
}
