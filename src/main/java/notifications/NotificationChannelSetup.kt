package notifications

/**
 * The step MyFirebaseMessagingService runs before it builds its notification channel; the channel
 * itself needs nothing set up beforehand, so there is nothing to do here.
 */
object NotificationChannelSetup {
    fun prepare() {
    }
}
