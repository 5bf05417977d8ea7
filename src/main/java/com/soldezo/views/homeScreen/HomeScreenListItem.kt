/*
 * Serializable home-screen entry holding integer icon and text ids, a target Screen and an
 * optional file name.
 */
package com.soldezo.views.homeScreen

import com.soldezo.Screen
import kotlinx.serialization.Serializable

@Serializable
data class HomeScreenListItem(
    val icon: Int,
    val title: Int,
    val subtitle: Int,
    val destination: Screen,
    val fileName: String? = null
)
