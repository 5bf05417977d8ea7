/*
 * Defines the entries the home screen lists. Each entry pairs an icon drawable, title and subtitle
 * string resources, a Screen destination and, for Screen.Sections targets, an asset file name.
 * AppConfig.getHomeScreenItems hands out homeScreenItemsForNonHadith. homeScreenItemsForHadith and
 * IS_HADITH_APP are declared alongside it, but that method reads neither of them.
 */
package com.soldezo.views.homeScreen

import com.soldezo.R
import com.soldezo.Screen

/**
 * A singleton, so every caller of getHomeScreenItems reads the same list.
 */
object AppConfig {

    // Non-Hadith Items
    private val nonHadithItems = homeScreenItemsForNonHadith

    /**
     * The result always comes from the non-Hadith list, in its declared order: preamble,
     * constitution chapters, schedule, then search. That is four items. For example, the home
     * screen's second row opens Screen.Sections with the file name constitution_en.
     */
    fun getHomeScreenItems(): List<HomeScreenListItem> {
        // Always return nonHadithItems
        return nonHadithItems
    }
}

/**
 * As a const val it is a compile-time constant. Any code reading it gets the value inlined at
 * compile time, so a change takes effect only after that code is recompiled.
 */
const val IS_HADITH_APP = false

/**
 * Each fileName is repeated as the last constructor argument; the two must stay
 * equal for every entry.
 */
val homeScreenItemsForHadith = listOf(
    HomeScreenListItem(
        R.drawable.imam_icon,
        R.string.imam_bukhari_title,
        R.string.imam_bukhari_hadith_count,
        Screen.Sections(
            title = R.string.imam_bukhari_title,
            fileName = "Bukhari"
        ),
        "Bukhari"
    ),
    HomeScreenListItem(
        R.drawable.imam_icon,
        R.string.imam_muslim_title,
        R.string.imam_muslim_hadith_count,
        Screen.Sections(
            title = R.string.imam_muslim_title,
            fileName = "Muslim"
        ),
        "Muslim"
    ),
    HomeScreenListItem(
        R.drawable.imam_icon,
        R.string.imam_abudaud_title,
        R.string.imam_abudaud_hadith_count,
        Screen.Sections(
            title = R.string.imam_abudaud_title,
            fileName = "AbuDaud"
        ),
        "AbuDaud"
    ),
    HomeScreenListItem(
        R.drawable.imam_icon,
        R.string.imam_ibnmaja_title,
        R.string.imam_ibnmaja_hadith_count,
        Screen.Sections(
            title = R.string.imam_ibnmaja_title,
            fileName = "IbnMaja"
        ),
        "IbnMaja"
    ),
    HomeScreenListItem(
        R.drawable.imam_icon,
        R.string.imam_nesai_title,
        R.string.imam_nesai_hadith_count,
        Screen.Sections(
            title = R.string.imam_nesai_title,
            fileName = "Nesai"
        ),
        "Nesai"
    ),
    HomeScreenListItem(
        R.drawable.imam_icon,
        R.string.imam_tirmizi_title,
        R.string.imam_tirmizi_hadith_count,
        Screen.Sections(
            title = R.string.imam_tirmizi_title,
            fileName = "Tirmizi"
        ),
        "Tirmizi"
    )
)

/**
 * Entries appear on the home screen in this order. Items opening Screen.Sections carry an asset
 * file name both in the screen and as the last argument, while PreambleView and SearchView entries
 * leave that argument out.
 */
val homeScreenItemsForNonHadith = listOf(
    HomeScreenListItem(
        R.drawable.ic_law,
        R.string.preamble_title,
        R.string.preamble_subtitle,
        Screen.PreambleView,    ),
    HomeScreenListItem(
        R.drawable.ic_book,
        R.string.chapter_title,
        R.string.chapter_subtitle,
        Screen.Sections(
            title = R.string.chapter_title,
            fileName = "constitution_en",
        ),
        "constitution_en",
    ),
    HomeScreenListItem(
        R.drawable.ic_court,
        R.string.schedule_title,
        R.string.schedule_subtitle,
        Screen.Sections(
            title = R.string.schedule_title,
            fileName = "schedule_en",
        ),
        "schedule_en",
    ),
    HomeScreenListItem(
        R.drawable.ic_search,
        R.string.search_title,
        R.string.search_subtitle,
        Screen.SearchView,
    )
)
