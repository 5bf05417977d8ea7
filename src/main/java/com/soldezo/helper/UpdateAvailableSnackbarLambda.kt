/*
 * Shows a snackbar announcing an available update, with its version code and a download action.
 * InAppUpdateManager starts the update only when the user taps that action.
 */
package com.soldezo.helper

import android.content.Context
import androidx.compose.material3.SnackbarResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.soldezo.AppResources.string

class UpdateAvailableSnackbarLambda(
    private val context: Context,
    private val inAppUpdate: AppUpdateInfo,
    private val inAppUpdateManager: InAppUpdateManager
) {
    suspend fun invoke() {
        // Suspends until the snackbar is dismissed or its action is tapped.
        val result = SnackbarHostUtil.snackbarHostState.showSnackbar(
            context.getString(string.update_available) + " " + inAppUpdate.availableVersionCode(),
            context.getString(string.download),
            withDismissAction = true
        )

        when (result) {
            SnackbarResult.Dismissed -> {
            }
            SnackbarResult.ActionPerformed -> {
                inAppUpdateManager.startUpdate(inAppUpdate)
            }
        }
    }
}
