/*
 * Defines the app's navigation destinations as a serializable sealed class. The three tab objects
 * carry a label and a drawable; Sections and Content carry the arguments a destination needs, and
 * the other objects carry none.
 */
package com.soldezo

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

@Serializable
sealed class Screen(var name: String? = null, @DrawableRes var icon: Int? = null) {
    companion object {
        /**
         * Built on first access and holds the tab objects only.
         */
        val entries by lazy {
            // The bottom bar reads tabScreens below, not this list.
            listOf<Screen>(
                TabHome,
                TabBookmark,
                TabNotes,
            )
        }
    }

    @Serializable
    data object PreambleView : Screen()

    @Serializable
    data object SearchView : Screen()

    @Serializable
    data class Sections(
        val title: Int,
        val fileName: String,
    ) : Screen()

    @Serializable
    data class Content(
        val sectionTitle: String,
        val sectionId: Int,
        val partId: Int,
        val contentId : Int,
        val searchTerm : String
    ) : Screen()

    @Serializable
    data object TabHome : Screen("Home", R.drawable.home)

    @Serializable
    data object TabBookmark : Screen("Bookmark", R.drawable.bookmark_filled)

    @Serializable
    data object TabNotes : Screen("Notes", R.drawable.notes_filled)
}

/**
 * Holds the same three tabs, in the same order, as entries.
 */
val tabScreens: List<Screen> = listOf(
    Screen.TabHome,
    Screen.TabBookmark,
    Screen.TabNotes
)
