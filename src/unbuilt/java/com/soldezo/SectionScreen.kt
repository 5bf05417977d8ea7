/*
 * Serializable navigation destination carrying the home screen item to open.
 */
package com.soldezo

import com.soldezo.views.homeScreen.HomeScreenListItem
import kotlinx.serialization.Serializable

@Serializable
data class SectionScreen(val destination: HomeScreenListItem)
