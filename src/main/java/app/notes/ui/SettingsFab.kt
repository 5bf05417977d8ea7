/*
 * Draws a floating action button with a settings icon that passes its tap straight to onClick. The
 * icon has no content description.
 */
package app.notes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The reader-settings button of FabLambda, callable from Java.
 */
@Composable
fun SettingsFab(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) {
        Icon(Icons.Default.Settings, contentDescription = null)
    }
}
