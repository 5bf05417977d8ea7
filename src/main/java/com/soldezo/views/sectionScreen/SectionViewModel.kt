/*
 * Holds a per-title visibility flag in Compose state; titles never toggled read as hidden.
 */
package com.soldezo.views.sectionScreen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SectionViewModel : ViewModel() {
    private val visibilityState = mutableStateOf<Map<String, Boolean>>(emptyMap())

    val sectionVisibility: State<Map<String, Boolean>> = visibilityState

    fun getVisibilityForSection(sectionTitle: String): Boolean {
        return visibilityState.value[sectionTitle] ?: false
    }

    /**
     * Copies the map instead of mutating it, because Compose only sees a newly assigned value; a
     * title's first toggle sets it true.
     */
    fun toggleVisibility(sectionTitle: String) {
        val newMap = visibilityState.value.toMutableMap()
        val currentVisibility = newMap[sectionTitle] ?: false
        newMap[sectionTitle] = !currentVisibility
        visibilityState.value = newMap
    }
}
