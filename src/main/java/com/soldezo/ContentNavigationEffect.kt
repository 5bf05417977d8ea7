package com.soldezo

import androidx.navigation.NavHostController

class ContentNavigationEffect(
    private val sectionId: Int?,
    private val partId: Int?,
    private val contentId: Int?,
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val sectionTitle: String?
) {
    operator fun invoke() {
        // All three ids must be present; if any one is null, nothing is cleared and no navigation
        // happens.
        if (sectionId == null) return
        if (partId == null) return
        if (contentId == null) return

        // The extras are cleared before navigating, so the same intent never triggers this
        // navigation a second time.
        activity.intent?.removeExtra("sectionTileKey")
        activity.intent?.removeExtra("sectionId")
        activity.intent?.removeExtra("partId")
        activity.intent?.removeExtra("contentId")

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
