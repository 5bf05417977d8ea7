/*
 * Shows a snackbar saying an update was downloaded, with a restart action. The caller's onRestart
 * runs only when that action is tapped.
 */
package com.soldezo.helper

import android.content.Context
import androidx.compose.material3.SnackbarResult
import com.soldezo.AppResources.string

class UpdateDownloadedSnackbarLambda(
    private val context: Context,
    private val onRestart: () -> Unit
) {
    suspend fun invoke() {
        val result = SnackbarHostUtil.snackbarHostState.showSnackbar(
            context.getString(string.update_downloaded),
            context.getString(string.restart),
            withDismissAction = true
        )

        when (result) {
            // Dismissing it, including through the close button that withDismissAction adds, does
            // nothing.
            SnackbarResult.Dismissed -> {
            }
            SnackbarResult.ActionPerformed -> {
                onRestart()
            }
        }
    }
}
