/*
 * Draws a home-screen entry as a full-width card with 30 dp rounded corners, with its content
 * delegated to MainScreenItemCardContent. One onItemClick callback serves both the card tap and
 * the ad-icon tap.
 */
package com.soldezo.views.homeScreen

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.home.MainScreenItemCardContent
import com.soldezo.R
import com.soldezo.ui.theme.AppTheme

/**
 * The two annotations render the preview in both light and night mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MainScreenItemPreview() {
    AppTheme {
        MainScreenItemWithIcon(
            "Notas",
            "Guarde e organize uma agenda de notas",
            R.drawable.ic_book,
            false,
            onItemClick = {},
        )
    }
}


@Composable
fun MainScreenItemWithIcon(
    title: String,
    subTitle: String,
    icon : Int,
    showAdIcon: Boolean = false,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier is extended rather than replaced, so fillMaxWidth follows any
    // modifiers the caller passed.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(30.dp),
        onClick = { onItemClick() },
    ) {
        MainScreenItemCardContent(
            title = title,
            subtitle = subTitle,
            showAdIcon = showAdIcon,
            onAdIconClick = onItemClick,
            iconRes = icon,
        )
    }
}

@Composable
fun iconColor(): Color {
    // This reads the current theme's primary color, so it can only be called from composable code.
    return MaterialTheme.colorScheme.primary
}
