/*
 * Draws a font-settings panel: a horizontal row of round sample buttons, one per font family, then
 * sliders for size, line height and letter spacing. BottomSheetContent keeps no state of its own;
 * the caller passes the current values in and gets every change through the callbacks, so the
 * caller must feed each new value back for the controls to move. FontCustomizationButton draws
 * each row entry in its own font and overlays a lock badge on premium entries.
 */
package com.soldezo.views.Content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soldezo.R
import com.soldezo.ui.theme.AppTheme

@Composable
fun BottomSheetContent(
    fontSize: Float,
    lineHeight: Float,
    letterSpacing: Float,
    selectedFont: FontFamily,
    onFontSizeChange: (Float) -> Unit,
    onLineHeightChange: (Float) -> Unit,
    onLetterSpacingChange: (Float) -> Unit,
    onFontChange: (FontFamily) -> Unit,
    onShowPremium: () -> Unit
) {

    // The list order decides which fonts are locked, because the premium check below uses the
    // position: indices 0 to 7 are free and the eight entries from index 8 on are premium.
    // Inserting a font before index 8 pushes the last free one into the premium group.
    val allFonts = listOf(
        FontFamily(
            Font(
                R.font.manrope_regular
            )
        ),
        FontFamily.Default, // SansSerif
        FontFamily(
            Font(
                R.font.roboto_regular
            )
        ),
        FontFamily(
            Font(
                R.font.notosanswancho_regular
            )
        ),
        FontFamily(
            Font(
                R.font.times_new_roman)
        ),
        FontFamily(Font(
            R.font.comic_sans),
        ),
        FontFamily(
            Font(
                R.font.manrope_extrabold
            )
        ),
        FontFamily(
            Font(
                R.font.manrope_medium)
        ),
        // Premium fonts
        FontFamily(
            Font(
                R.font.aaargh)
        ),
        FontFamily(
            Font(
                R.font.abeakrg)
        ),
        FontFamily(
            Font(
                R.font.advent_lt)
        ),
        FontFamily(
            Font(
                R.font.all_caps)
        ),
        FontFamily(
            Font(
                R.font.blacksword)
        ),
        FontFamily(
            Font(R.font.charbb_reg)
        ),
        FontFamily(
            Font(
                R.font.dist_tth)
        ),
        FontFamily(
            Font(
                R.font.later_on)
        ),

    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("Font Customization", modifier = Modifier.padding(bottom = 8.dp))

        LazyRow {
            itemsIndexed(allFonts){ index, fontFamily ->
                // The first eight fonts are free, the rest are premium
                val isPremium = index >= 8
                // The highlight depends on the list entry being equal to selectedFont, so a
                // selected family that equals none of the 16 entries leaves every button
                // unhighlighted. A locked button never reports a font change; it only asks the
                // caller to show the premium offer.
                FontCustomizationButton(
                    fontFamily = fontFamily,
                    selected = fontFamily == selectedFont,
                    onClick = {
                        if (!isPremium)
                            onFontChange(fontFamily)
                        else onShowPremium()
                    },
                    label = "Sample",
                    showBadge = isPremium
                )
            }
        }

        // toInt truncates, so a value such as 18.3 shows as 18.
        Text(text = "Font Size: ${fontSize.toInt()}")
        // With 18 intermediate steps the 16 to 60 range has 20 stops, each 44/19 ≈ 2.32 apart, so
        // stops land on values such as 18.32 and 20.63 rather than whole numbers.
        Slider(
            value = fontSize,
            onValueChange = { onFontSizeChange(it) },
            valueRange = 16f..60f,
            steps = 18
        )

        // The raw float is shown, so a stop value appears with all its decimals, such as
        // 1.0909091.
        Text("Line Height: $lineHeight")
        // 10 intermediate steps give 12 stops over 1 to 2, each 1/11 ≈ 0.091 apart.
        Slider(
            value = lineHeight,
            onValueChange = { onLineHeightChange(it) },
            valueRange = 1f..2f,
            steps = 10
        )

        Text("Letter Spacing: $letterSpacing")
        // Likewise, 12 stops over 0 to 5, each 5/11 ≈ 0.45 apart.
        Slider(
            value = letterSpacing,
            onValueChange = { onLetterSpacingChange(it) },
            valueRange = 0f..5f,
            steps = 10
        )


        // spacedBy also puts its 16dp gap before this spacer, so the panel ends with 32dp of space
        // below the last slider.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun BottomSheetContentPreview(){
    AppTheme {
    }
}

@Composable
fun FontCustomizationButton(
    label: String,
    fontFamily: FontFamily,
    selected: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
) {
    // The Box stacks its children, so the badge, drawn after the card, is painted on top of it.
    Box(
        contentAlignment = Alignment.Center
    ){
        // The 8dp padding sits outside the 50dp circle, so each button takes 66dp and neighbouring
        // circles in the row are 16dp apart. The primary container color and the bold label both
        // mark the selected button.
        OutlinedCard(
            onClick = onClick,
            modifier = Modifier
                .padding(8.dp)
                .size(50.dp),
            shape = CircleShape,
            colors = CardDefaults.outlinedCardColors(
                containerColor = if (selected) MaterialTheme.colorScheme.primary else
                    MaterialTheme.colorScheme.surface
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = label,
                    fontFamily = fontFamily,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }

        // The 20dp red circle, inset 6dp from the top-right corner, overlaps the card's edge, and
        // the 12dp white lock is centered inside it.
        if (showBadge){
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(20.dp)
                    .background(color = Color.Red,shape = CircleShape),
                contentAlignment = Alignment.Center

            ){
                Icon(
                    imageVector = Icons.Default.Lock,
                    contentDescription = "Premium",
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
        }
    }
}
