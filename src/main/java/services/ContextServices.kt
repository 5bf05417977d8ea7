package services

import android.content.Context

/** System services looked up from a context. */
object ContextServices {
    fun notificationService(context: Context): Any? =
        context.getSystemService(Context.NOTIFICATION_SERVICE)
}
