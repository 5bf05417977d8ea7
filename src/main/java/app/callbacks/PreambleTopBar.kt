/*
 * Draws a Material 3 top app bar with the given title, a back arrow and a search action. Each
 * button only forwards its tap to its callback, so the caller handles the navigation.
 */
package app.callbacks

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * The Preamble screen's title bar: back and search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreambleTopBar(title: String, onBackClick: () -> Unit, onGotoSearch: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips in right-to-left layouts. No content description
                // is set on either icon.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onGotoSearch) {
                Icon(Icons.Default.Search, contentDescription = null)
            }
        }
    )
}
