package com.soldezo

/**
 * Order here sets the order of the tabs.
 */
val tabScreens: List<Screen> = listOf(
    Screen.TabHome,
    Screen.TabBookmark,
    Screen.TabNotes
)
