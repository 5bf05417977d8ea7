package com.soldezo.composables

import android.content.res.Configuration
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.soldezo.ui.theme.AppTheme

/**
 * TopAppBar composable function to display the title of the screen.
 * Shows a centered title, an optional navigation icon and actions.
 * The extraActions parameter is a composable function that can be used to add additional actions to the TopAppBar.
 * @param title The title of the screen
 * @param subtitle The subtitle of the screen (currently not displayed)
 * @param showNavigation Whether to show the navigation icon
 * @param onNavClick The callback to invoke when the navigation icon is clicked
 * @param leadingIcon Composable for a leading icon (currently not displayed)
 * @param actions The composable function to display the actions
 * @param extraActions The composable function to display additional actions
 */
@Composable
fun TitleBar(
    title: String,
    subtitle: String? = null,
    showNavigation: Boolean = true,
    onNavClick: () -> Unit = { },
    leadingIcon: @Composable () -> Unit = { },
    actions: @Composable () -> Unit = { },
    extraActions: @Composable (() -> Unit)? = null
) {
    // subtitle and leadingIcon are not passed to the bar, so only this title text is shown.
    val titleText: @Composable (() -> Unit) = {
        Text(text = title)
    }

    val navIcon: @Composable (() -> Unit) = {
        if (showNavigation) {
            // When showNavigation is false the slot stays empty, so onNavClick can never fire and
            // the title still centers.
            IconButton(onClick = onNavClick) {
                // The icon has no content description, so accessibility services get no label for
                // this button.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }
    }
    // Both action sets share one row, with actions placed before extraActions; a null extraActions
    // adds nothing.
    val actionsContent: @Composable RowScope.() -> Unit = {
        actions()
        extraActions?.invoke()
    }

    // Only the container color is overridden; the other app bar colors keep the theme defaults.
    CenterAlignedTopAppBar(
        title = titleText,
        navigationIcon = navIcon,
        actions = actionsContent,
        colors = TopAppBarDefaults
            .topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
    )
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TitleBarPreview() {
    AppTheme {
        TitleBar(
            title = "Tiempos de Pelea",
        )
    }
}
