/*
 * Holds top-level dark and light Material 3 color schemes; reading one before it is assigned
 * throws.
 */
package com.soldezo.widget

import androidx.compose.material3.ColorScheme
import androidx.glance.layout.RowScope

lateinit var DarkColors: ColorScheme

lateinit var LightColors: ColorScheme

private fun RowScope.Button(text: String) {
    TODO()
}

private fun submitData() {
    TODO()
}
