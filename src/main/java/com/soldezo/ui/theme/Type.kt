/*
 * Defines the app's Material 3 text styles. The outfit family maps each weight to a bundled font
 * resource, and typography builds fourteen styles on it, each with a fixed size, weight and letter
 * spacing. When a style asks for a weight, Compose resolves it against the Font entries in outfit.
 * The regular resource is registered twice, once upright and once as the Normal italic face, so
 * italic text at that weight uses the same file. Styles that typography leaves out, such as
 * labelMedium, keep the stock Material 3 values with the default font. None of the styles sets
 * lineHeight, so line spacing comes from the font's own metrics.
 */
package com.soldezo.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.soldezo.AppResources.font

// Outfit font family with all needed weights
val outfit = FontFamily(
    Font(font.outfit_thin, FontWeight.Thin),
    Font(font.outfit_light, FontWeight.Light),
    Font(font.outfit_regular, FontWeight.Normal),


    Font(font.outfit_regular, FontWeight.Normal, FontStyle.Italic),
    Font(font.outfit_medium, FontWeight.Medium),
    Font(font.outfit_bold, FontWeight.Bold),
    Font(font.outfit_semibold, FontWeight.SemiBold),
    Font(font.outfit_black, FontWeight.Black),
)

// Set of typography styles, all using the outfit font family
val typography = Typography(
    displayLarge = TextStyle(
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        fontFamily = outfit,
        letterSpacing = (-1.5).sp
    ),
    displayMedium = TextStyle(
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        fontFamily = outfit,
        letterSpacing = (-0.5).sp
    ),
    displaySmall = TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.sp
    ),
    headlineLarge = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = outfit,
        letterSpacing = 0.25.sp
    ),
    headlineMedium = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.25.sp
    ),
    headlineSmall = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.sp
    ),
    titleLarge = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = outfit,
        letterSpacing = 0.15.sp
    ),
    titleMedium = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.15.sp
    ),
    titleSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = outfit,
        letterSpacing = 0.1.sp
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.9.sp
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.25.sp
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 0.4.sp
    ),
    labelLarge = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = outfit,
        letterSpacing = 1.25.sp
    ),
    labelSmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = outfit,
        letterSpacing = 1.5.sp
    )
)

/**
 * An alternative scale that replaces only bodyLarge, using the platform default font with a 24 sp
 * line height and 0.5 sp letter spacing. Every other style in it is the stock Material 3 one.
 * Unlike typography, none of its styles uses outfit.
 */
val defaultTypography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
