package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the channel that MyFirebaseMessagingService posts to ("default_channel"). */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    fun createChannel(): NotificationChannel =
        NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_DEFAULT)

    fun configure(channel: NotificationChannel) {
        channel.description = "Default notifications"
    }
}
