/*
 * Builds a Compose home screen with three parts: a header row holding the app name and a fixed
 * greeting, a tappable card with a title and body text, and a footer row with a chapter heading
 * and a round menu button. The card's body is cut to four lines until the user expands it. The
 * expand toggle appears only once the measured text box is taller than 100.dp. Both click actions
 * come from the caller. The expand flag and the measured height are local remembered state, so
 * they reset if the composable leaves the composition.
 */
package com.soldezo.views.homeScreen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soldezo.R
import com.soldezo.ui.theme.AppTheme

@Composable
fun HadithHomeScreen(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Survives recompositions; it starts collapsed and only the toggle button below flips it.
    val isShowMore = remember { mutableStateOf(false) }
    Column(modifier, Arrangement.spacedBy(10.dp), Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineLarge)
            // The weighted spacer takes all leftover width, which pushes the greeting to the far
            // end of the row.
            Spacer(Modifier.weight(1f))
            Text("\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0643\u064f\u0645\u0652", style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary)
        }
        // Tapping anywhere on the card, padding included, calls onClick. The clip comes before
        // background and clickable, so both the tint and the press feedback follow the rounded
        // corners.
        Box(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
                .clickable { onClick() }
                .padding(20.dp),
            Alignment.TopStart
        ) {
            Column(Modifier, Arrangement.spacedBy(10.dp), Alignment.Start) {
                Text(
                    title,
                    style = MaterialTheme.typography.labelSmall,
                )
                HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.primary)
                // Starts at 0.dp, so the toggle stays hidden on the first frame until layout
                // reports a real size.
                val heightKey = remember { mutableStateOf(0.dp) }

                // The reported height is in pixels and is converted to dp with the screen density,
                // so the 100.dp check below compares like with like.
                val density = LocalDensity.current
                // This callback runs after each layout, so the stored height follows the text as
                // it grows or shrinks and recomposes the check below.
                Box(Modifier.onGloballyPositioned { heightKey.value = with(density) { it.size.height.toDp() } }, Alignment.TopStart) {
                    // When collapsed, the text stops at 4 lines with an ellipsis. Int.MAX_VALUE
                    // lifts the limit, and animateContentSize animates the height change either
                    // way.
                    Text(
                        text,
                        Modifier.animateContentSize().fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (isShowMore.value) Int.MAX_VALUE else 4,
                    )
                }
                // The check measures the text as it is shown now, so a collapsed card offers the
                // toggle only if its four visible lines exceed 100.dp. For example, four 20.dp
                // lines total 80.dp and show no button. Once expanded, the taller box keeps the
                // button visible.
                if (heightKey.value > 100.dp)
                    TextButton(
                        onClick = { isShowMore.value = !isShowMore.value },
                        content = {
                            if (isShowMore.value)
                                Icon(Icons.Default.KeyboardArrowUp, null)
                            else
                                Icon(Icons.Default.KeyboardArrowDown, null)
                        },
                    )
            }
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.chapter_title), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.weight(1f))
            // This button calls onBackClick, not onClick. Clipping before the background gives a
            // filled primary-coloured circle behind the menu icon.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary),
                content = {
                    Icon(Icons.Default.Menu, null)
                },
            )
        }

    }
}

/**
 * Previews the screen inside the app theme with a sample title and body. Both callbacks keep their
 * empty defaults.
 */
@Preview(showBackground = true)
@Composable
fun HadithHomeScreenPreview() {
    AppTheme {
        HadithHomeScreen(
            "قال ﷺ",
            "الدين النصيحة, قلنا لمن؟ قال: لله و لكتابه و لرسوله و لائمة المسلمين و عامتهم",
        )
    }
}
