package com.soldezo.views.homeScreen

object AppConfig {

    // Non-Hadith Items
    private val nonHadithItems = homeScreenItemsForNonHadith

    /**
     * The hadith list is never returned here, whatever IS_HADITH_APP says.
     */
    fun getHomeScreenItems(): List<HomeScreenListItem> {
        // Always return nonHadithItems
        return nonHadithItems
    }
}
