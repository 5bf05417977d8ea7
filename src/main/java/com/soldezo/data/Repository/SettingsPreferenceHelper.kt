/*
 * Stores five text-display settings (font size, line height, letter spacing, a font index and an
 * Arabic-visibility flag) in the Preferences DataStore reached through context.dataStore. Each
 * getter maps the store's data flow to one value, using a default while that key is unset. Each
 * saver suspends while an edit transaction writes a single key, and open getter flows then emit
 * the new value.
 */
package com.soldezo.data.Repository

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SettingsPreferenceHelper {

    /**
     * The quoted names are what gets persisted, so renaming one makes saved values unreadable and
     * getters fall back to defaults.
     */
    private val KEY_FONT_SIZE = floatPreferencesKey("font_size")
    private val KEY_LINE_HEIGHT = floatPreferencesKey("line_height_1")
    private val KEY_LETTER_SPACING = floatPreferencesKey("letter_spacing")
    private val KEY_FONT_INDEX = intPreferencesKey("selected_font_index")
    private val KEY_SHOW_ARABIC = booleanPreferencesKey("show_arabic")

    /**
     * Getters emit again on any edit, even to other keys.
     */
    fun getFontSize(context: Context): Flow<Float> =
        context.dataStore.data.map { it[KEY_FONT_SIZE] ?: 20f }

    fun getLineHeight(context: Context): Flow<Float> =
        context.dataStore.data.map { it[KEY_LINE_HEIGHT] ?: 1.5f }

    fun getLetterSpacing(context: Context): Flow<Float> =
        context.dataStore.data.map { it[KEY_LETTER_SPACING] ?: 0f }

    fun getFontIndex(context: Context): Flow<Int> =
        context.dataStore.data.map { it[KEY_FONT_INDEX] ?: 0 }

    fun getShowArabic(context: Context): Flow<Boolean> =
        context.dataStore.data.map { it[KEY_SHOW_ARABIC] ?: true }

    /**
     * The edit writes only this key, so other saved settings stay as they are.
     */
    suspend fun saveFontSize(context: Context, size: Float) {
        context.dataStore.edit { it[KEY_FONT_SIZE] = size }
    }

    suspend fun saveLineHeight(context: Context, height: Float) {
        context.dataStore.edit { it[KEY_LINE_HEIGHT] = height }
    }

    suspend fun saveLetterSpacing(context: Context, spacing: Float) {
        context.dataStore.edit { it[KEY_LETTER_SPACING] = spacing }
    }

    suspend fun saveFontIndex(context: Context, index: Int) {
        context.dataStore.edit { it[KEY_FONT_INDEX] = index }
    }

    suspend fun saveShowArabic(context: Context, showArabic: Boolean) {
        context.dataStore.edit { it[KEY_SHOW_ARABIC] = showArabic }
    }
}
