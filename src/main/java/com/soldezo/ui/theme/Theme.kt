/*
 * Wraps content in Material 3's light colour scheme, overriding only the primary colour with
 * Turq900, and applies the app's typography.
 */
package com.soldezo.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = Turq900), typography = typography, content = content)
}
