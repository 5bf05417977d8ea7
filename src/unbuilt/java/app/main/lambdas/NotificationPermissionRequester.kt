/*
 * After a three-second delay, passes the context and launcher to handleNotificationPermission.
 */
package app.main.lambdas

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.soldezo.handleNotificationPermission
import kotlinx.coroutines.delay

val NotificationPermissionRequester: suspend (Context, ManagedActivityResultLauncher<String, Boolean>) -> Unit = lambda@{ context, launcher ->
    delay(3000)
    // This is skipped if the coroutine is cancelled during the delay.
    handleNotificationPermission(context, launcher)
}
