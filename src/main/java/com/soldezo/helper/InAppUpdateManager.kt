/*
 * Checks the Play Store for an app update and, when one is available, runs a flexible background
 * download and then installs it. checkAppUpdate ties the pieces together: checkForUpdates reports
 * the result through two callbacks, startUpdate launches the download flow and registers
 * installListener, and when the download finishes onUpdateDownloaded receives a function that
 * calls completeUpdate. startUpdate needs the constructor's context to be an Activity, because it
 * casts it to one.
 */
package com.soldezo.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onUpdateDownloaded is handed the install action instead of running it, so the caller decides
 * when completeUpdate runs.
 */
class InAppUpdateManager(
    private val context: Context,
    private val onUpdateDownloaded: (() -> Unit) -> Unit
) {
    private val appUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Only DOWNLOADED and FAILED are acted on, and each ends the listening; downloading and other
     * states are ignored.
     */
    private val installListener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                appUpdateManager.unregisterListener(installListener)
                // Unregistering first stops later install states from triggering the callback
                // again.
                onUpdateDownloaded { appUpdateManager.completeUpdate() }
            }
            state.installStatus() == InstallStatus.FAILED -> {
                appUpdateManager.unregisterListener(installListener)
                Log.e("InAppUpdateManager", "Update install failed.")
            }
        }
    }

    fun checkForUpdates(
        onUpdateAvailable: (AppUpdateInfo) -> Unit,
        onUpdateUnavailable: (Exception) -> Unit
    ) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    onUpdateAvailable(info)
                } else {
                    Log.d("InAppUpdateManager", "No update available.")
                    // Any result other than UPDATE_AVAILABLE, including an update already in
                    // progress, goes to the same callback as a failure and is marked by
                    // NO_UPDATE_MESSAGE.
                    onUpdateUnavailable(Exception(NO_UPDATE_MESSAGE))
                }
            }
            .addOnFailureListener(onUpdateUnavailable)
    }

    fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        // The cast throws ClassCastException if the context passed to the constructor is not an
        // Activity.
        appUpdateManager.startUpdateFlow(
            appUpdateInfo,
            context as Activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
        )
        // The listener is registered only here, so install states are watched only after an update
        // flow has started.
        appUpdateManager.registerListener(installListener)
    }

    // Companion helper to encapsulate update-checking logic globally
    companion object {
        // The message of the "no update" result, by which checkAppUpdate tells it from a failure.
        private const val NO_UPDATE_MESSAGE = "No update available."

        fun checkAppUpdate(context: Context,scope: CoroutineScope, showLatestVersionInstalled: Boolean = true) {
            // When the download finishes, this callback shows a toast and then installs at once,
            // inside the given scope.
            val manager = InAppUpdateManager(context) { startUpdateCallback ->
                scope.launch {
                    Toast.makeText(
                        context,
                        "Update Downloaded",
                        Toast.LENGTH_SHORT
                    ).show()
                    startUpdateCallback()
                }
            }

            manager.checkForUpdates(
                onUpdateAvailable = { info ->
                    scope.launch {
                        Log.d("AppUpdate", "Update available")
                        // Runs inside scope, so the flow does not start if scope has been
                        // cancelled before the check returns.
                        manager.startUpdate(info)
                    }
                },
                onUpdateUnavailable = { error ->
                    Log.e("AppUpdate", "Update check failed: ${error.message}")

                    // Only a check that succeeded and found no update tells the user so; a failed
                    // check, which shares onUpdateUnavailable, is only logged.
                    if (showLatestVersionInstalled && error.message == NO_UPDATE_MESSAGE) {
                        // Passing showLatestVersionInstalled as false makes a silent check that
                        // skips this toast.
                        scope.launch {
                            Toast.makeText(context, "You are using the latest version.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
        }
    }
}
