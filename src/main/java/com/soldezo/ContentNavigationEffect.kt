/*
 * Turns section, part and content ids taken from the activity's launch intent into one navigation
 * to the content screen. It navigates only when all three ids are present, and it clears those
 * intent extras first.
 */
package com.soldezo

import androidx.navigation.NavHostController
import com.soldezo.widget.CONTENT_ID_KEY
import com.soldezo.widget.PART_ID_KEY
import com.soldezo.widget.SECTION_ID_KEY
import com.soldezo.widget.SECTION_TITLE_KEY

class ContentNavigationEffect(
    private val sectionId: Int?,
    private val partId: Int?,
    private val contentId: Int?,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val sectionTitle: String?
) {
    operator fun invoke() {
        // All three ids are required, because `Screen.Content` takes non-null ints. If any one is
        // missing, nothing is removed and no navigation happens.
        if (sectionId == null) return
        if (partId == null) return
        if (contentId == null) return

        // Removes the extras so that later reads of the same intent no longer find these keys.
        activity.intent?.removeExtra(SECTION_TITLE_KEY)
        activity.intent?.removeExtra(SECTION_ID_KEY)
        activity.intent?.removeExtra(PART_ID_KEY)
        activity.intent?.removeExtra(CONTENT_ID_KEY)

        // A missing title becomes an empty string, and the search term is always empty on this
        // path.
        navController.navigate(
            Screen.Content(
                sectionTitle = sectionTitle ?: "",
                sectionId = sectionId,
                partId = partId,
                contentId = contentId,
                searchTerm = ""
            ))
    }
}
