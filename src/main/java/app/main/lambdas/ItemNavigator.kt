/*
 * Opens the content screen for a note or a bookmark, acting as a two-argument function that takes
 * the item and a section title.
 */
package app.main.lambdas

import androidx.navigation.NavHostController
import com.soldezo.Screen
import com.soldezo.data.Bookmark
import com.soldezo.data.Note

class ItemNavigator(
    private val navController: NavHostController,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        // Kind 0 treats p1 as a Note, and any other kind treats it as a Bookmark. A p1 or p2 of
        // another type throws ClassCastException.
        when (kind) {
            0 -> {
                // Open the content of a note
                val note = p1 as Note
                val title = p2 as String

                val route = Screen.Content(
                    sectionTitle = title,
                    sectionId = note.sectionId,
                    partId = note.partId,
                    contentId = note.contentId,
                    searchTerm = ""
                )

                // The route carries the note's section, part and content ids with an empty search
                // term.
                navController.navigate(route)
            }
            else -> {
                // Open the content of a bookmark
                val bookmark = p1 as Bookmark
                val title = p2 as String

                // Same route shape as the note branch.
                val route = Screen.Content(
                    sectionTitle = title,
                    sectionId = bookmark.sectionId,
                    partId = bookmark.partId,
                    contentId = bookmark.contentId,
                    searchTerm = ""
                )

                // Navigates the same way as the note branch, with the ids taken from the bookmark.
                navController.navigate(route)
            }
        }
    }
}
