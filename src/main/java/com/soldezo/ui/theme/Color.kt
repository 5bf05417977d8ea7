/*
 * Holds the app's fixed, fully opaque colours, written as ARGB hex literals.
 */
package com.soldezo.ui.theme

import androidx.compose.ui.graphics.Color

val Cream100 = Color(0xFFFFF8E7)
val LightTurq400 = Color(0xFF4DB6AC)
val Turq900 = Color(0xFF004D40)
