package com.soldezo.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soldezo.AppResources.color
import com.soldezo.AppResources.drawable
import com.soldezo.AppResources.string
import com.soldezo.MainActivity

/**
 * Receives FCM callbacks; a notification payload is shown as a system notification, a data payload
 * is only logged.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when a message is received.
     *
     * @param remoteMessage The message that was received.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The notification channel must be created to show notifications on Android 8+.
        // This block ensures the channel is created only on devices that require it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is built and registered on every message; re-registering an existing
            // channel ID is allowed by the platform.
            // Create the notification channel if it doesn't already exist.
            val channel = NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Default notifications"
            // Get the NotificationManager service to create the channel.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The builder below posts to "default_channel", so the channel registered here has to
            // carry that ID or the post is dropped on Android 8+.
            notificationManager.createNotificationChannel(channel)
        }

        // Only messages with a notification block are shown; pure data messages reach the log and
        // nothing else.
        remoteMessage.notification?.let {
            Log.d("FCM", "Notification Message Body: ${it.body}")

            // Extract notification title and body.
            // If the title is null, fallback to the app name.
            val title = it.title ?: getString(string.app_name)
            // A null body falls back to fixed English text, while a null title uses the localized
            // app name.
            val body = it.body ?: "New notification!"

            // Get the NotificationManager system service.
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create an Intent to launch the MainActivity when the notification is tapped.
            val intent = Intent(this, MainActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above MainActivity in the task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // Create a PendingIntent to handle the click action. It wraps the intent.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                // A mutability flag is required on API 31 (Android 12) and above.
                // FLAG_ONE_SHOT lets the PendingIntent be used only once.
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            // Use the NotificationCompat.Builder for backward compatibility.
            val notification =
                NotificationCompat.Builder(this, "default_channel") // channel ID (NotificationManager created channel)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true) // The notification is removed when the user taps on it.
                    .setColor(ContextCompat.getColor(this, color.colorPrimary))
                    .setSmallIcon(drawable.ic_notification) // Set the notification icon.
                    .setContentIntent(pendingIntent) // Set the PendingIntent to launch the activity on click.
                    .build() // Build the notification.

            // Show the notification with a unique ID.
            notificationManager.notify(0, notification)
        }

        // Log the data payload.
        // The data map is logged even when it is empty, so every message produces this line.
        Log.d("FCM", "Data Payload: ${remoteMessage.data}")
    }

    /**
     * Called when a new FCM registration token is generated for this device.
     *
     * @param token The new token.
     */
    override fun onNewToken(token: String) {
        // Only the superclass handler runs and the token is logged; it is not sent anywhere from
        // here.
        super.onNewToken(token)
        Log.d("FCM", "New Token: $token")
    }
}
