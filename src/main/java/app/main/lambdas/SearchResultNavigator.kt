package app.main.lambdas

import androidx.navigation.NavHostController
import com.soldezo.Screen
import com.soldezo.data.Sections

/**
 * Kind 0 takes (title, sectionId, partId, contentId); any other kind takes (Sections, partId,
 * contentId, searchTerm). Mismatched argument types throw ClassCastException.
 */
class SearchResultNavigator(
    private val navController: NavHostController,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // String, Int, Int, Int
                val title = p1 as String
                val sectionId = p2 as Int
                val partId = p3 as Int
                val contentId = p4 as Int

                // Direct navigation with an empty search term, so nothing is highlighted.
                navController.navigate(
                    Screen.Content(
                        sectionTitle = title,
                        sectionId = sectionId,
                        partId = partId,
                        contentId = contentId,
                        searchTerm = ""
                    )
                )
            }

            else -> {
                // Sections, Int, Int, String
                val section = p1 as Sections
                val partId = p2 as Int
                val contentId = p3 as Int
                val searchTerm = p4 as String

                // The title and section id come from the section, and the search term is passed on
                // for highlighting.
                navController.navigate(
                    Screen.Content(
                        sectionTitle = section.title,
                        sectionId = section.id,
                        partId = partId,
                        contentId = contentId,
                        searchTerm = searchTerm
                    )
                )
            }
        }
    }
}
