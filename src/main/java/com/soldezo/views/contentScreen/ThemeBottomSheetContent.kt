/*
 * Builds the reading-theme bottom sheet in Compose: a horizontal row of font samples, three
 * sliders and a show-Arabic switch. A font's position in the shared fonts list is its identity.
 * Selection compares that position to selectedFontIndex, the subscription manager is asked about
 * it by position, and onFontChange reports it. FontCustomizationButton draws one sample with an
 * optional lock badge. The sheet uses the subscription check to decide whether a tap applies the
 * font or calls onShowPremium.
 */
package com.soldezo.views.contentScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.R
import com.soldezo.ui.theme.AppTheme
import com.soldezo.views.subscriptionScreen.SubscriptionFeature
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager

/**
 * Position here is what selectedFontIndex stores, what onFontChange reports and what the UseFonts
 * check receives, so inserting or reordering entries changes which font a saved index picks and
 * which ones show as locked. Index 3 is the platform default family; the other 17 entries load
 * bundled font resources.
 */
val fonts: List<FontFamily> = listOf(
    FontFamily(Font(R.font.poppins_regular)),
    FontFamily(Font(R.font.amiri_quran_regular)),
    FontFamily(Font(R.font.manrope_regular)),
    FontFamily.Default,
    FontFamily(Font(R.font.roboto_regular)),
    FontFamily(Font(R.font.notosanswancho_regular)),
    FontFamily(Font(R.font.times_new_roman)),
    FontFamily(Font(R.font.comic_sans)),
    FontFamily(Font(R.font.manrope_extrabold)),
    FontFamily(Font(R.font.manrope_medium)),
    FontFamily(Font(R.font.aaargh)),
    FontFamily(Font(R.font.abeakrg)),
    FontFamily(Font(R.font.advent_lt)),
    FontFamily(Font(R.font.all_caps)),
    FontFamily(Font(R.font.blacksword)),
    FontFamily(Font(R.font.charbb_reg)),
    FontFamily(Font(R.font.dist_tth)),
    FontFamily(Font(R.font.later_on))
)

/**
 * Draws one 50dp circular sample of label in fontFamily. When selected, the container switches to
 * primary and the text to onPrimary. onClick is passed straight to the card, so the caller decides
 * what a tap does.
 */
@Composable
fun FontCustomizationButton(
    label: String,
    fontFamily: FontFamily,
    isSelected: Boolean,
    isPremium: Boolean,
    onClick: () -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        OutlinedCard(
            modifier = Modifier.padding(8.dp).size(50.dp), onClick = onClick, shape = CircleShape, colors = CardDefaults.outlinedCardColors(
                containerColor = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
            )
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = label,
                    fontFamily = fontFamily,
                    color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // As the Box's second child, the badge is drawn over the card's top-end corner; it only
        // marks the font and leaves onClick unchanged.
        if (isPremium) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).size(20.dp).background(Color.Red, shape = CircleShape), contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Default.Lock, contentDescription = "Premium", tint = Color.White, modifier = Modifier.size(12.dp))
            }
        }
    }
}

/**
 * Stateless: every value comes in as a parameter and every change goes out through a callback; the
 * sliders and the show-Arabic switch only move when the caller feeds the new value back.
 */
@Composable
fun ThemeBottomSheetContent(
    fontSize: Float,
    lineHeight: Float,
    letterSpacing: Float,
    isArabic: Boolean,
    selectedFontIndex: Int,
    onFontSizeChange: (Float) -> Unit,
    onLineHeightChange: (Float) -> Unit,
    onLetterSpacingChange: (Float) -> Unit,
    onFontChange: (Int) -> Unit,
    onChangeArabic: (Boolean) -> Unit,
    onShowPremium: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Font Customization", modifier = Modifier.padding(bottom = 8.dp))
        LazyRow {
            // isPremium and onClick each ask the manager separately: the badge reflects the answer
            // at composition, while a tap acts on the answer at click time.
            itemsIndexed(fonts) { index, fontFamily ->
                FontCustomizationButton(
                    label = "Aa",
                    fontFamily = fontFamily,
                    isSelected = index == selectedFontIndex,
                    isPremium = !SubscriptionFeatureManager.getInstance().canUseFeature(SubscriptionFeature.UseFonts, index),
                    onClick = {
                        // Locked fonts open the premium screen instead of being applied.
                        if (SubscriptionFeatureManager.getInstance().canUseFeature(SubscriptionFeature.UseFonts, index)) {
                            onFontChange(index)
                        } else {
                            onShowPremium()
                        }
                    }
                )
            }
        }
        // steps = 18 gives 20 stops over 16..60, spaced 44/19 ≈ 2.32 apart. A stop such as 18.32
        // is therefore shown through toInt() as "18".
        Text("Font Size: ${fontSize.toInt()}")
        Slider(
            value = fontSize, onValueChange = { onFontSizeChange(it) }, valueRange = 16f..60f, steps = 18
        )

        // 10 steps give 12 stops spaced 3/11 ≈ 0.27 apart, and the label prints the raw float,
        // e.g. "Line Height: 1.2727273".
        Text("Line Height: $lineHeight")
        Slider(
            value = lineHeight, onValueChange = { onLineHeightChange(it) }, valueRange = 1f..4f, steps = 10
        )

        // 10 steps over 0..5 give stops 5/11 ≈ 0.45 apart; as with line height, the label shows
        // the unrounded value.
        Text("Letter Spacing: $letterSpacing")
        Slider(
            value = letterSpacing, onValueChange = { onLetterSpacingChange(it) }, valueRange = 0f..5f, steps = 10
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label the leftover width, pushing the switch to the row's end.
            Text("Show Arabic", modifier = Modifier.weight(1f))
            Switch(checked = isArabic, onCheckedChange = { onChangeArabic(it) })
        }

        // Added after the column's 16dp spacing, this leaves 32dp below the switch row before the
        // outer padding.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
@Preview(showBackground = true)
@Composable
fun ThemeBottomSheetContentPreview() {
    AppTheme {
        // remember only holds constants here and every callback is empty, so controls in the
        // preview never move; selectedFontIndex 1 highlights the second font.
        val fontSize = remember { 16f }
        val isArabic = remember { false }
        val lineHeight = remember { 1f }
        val selectedFontIndex = remember { 1 }
        val letterSpacing = remember { 1f }
        ThemeBottomSheetContent(
            fontSize = fontSize,
            isArabic = isArabic,
            lineHeight = lineHeight,
            letterSpacing = letterSpacing,
            selectedFontIndex = selectedFontIndex,
            onFontSizeChange = { },
            onLineHeightChange = { },
            onLetterSpacingChange = { },
            onFontChange = { },
            onChangeArabic = { },
            onShowPremium = { }
        )
    }
}
