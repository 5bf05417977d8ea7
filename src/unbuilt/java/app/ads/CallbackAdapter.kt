/*
 * Lets a single target object serve as a consent-update failure listener, a task completion
 * listener, a task success listener or a read-only property delegate. Each callback casts target
 * to the type that role needs, so the caller must pass a target that matches the role it registers
 * the adapter for.
 */
package app.ads

import app.callbacks.MainActivityCallback
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.soldezo.ad.GoogleMobileAdsConsentManager
import com.soldezo.helper.InAppReviewManager
import com.soldezo.helper.InAppUpdateManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** 回调适配器 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    ReadOnlyProperty<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?> {
    /**
     * The form error goes to target, which must be an OnConsentGatheringCompleteListener, or the
     * cast throws.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val companion = GoogleMobileAdsConsentManager.Companion
        (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)
            .consentGatheringComplete(formError)
    }

    override fun onComplete(task: Task<Any?>) {
        val companion = InAppReviewManager.Companion
        // The outcome is only logged, and target still runs on either branch.
        if (task.isSuccessful) {
            Log.d("InAppReviewManager", "Review flow completed successfully.")
        } else {
            Log.e(
                "InAppReviewManager",
                "Error during review flow: ${task.exception?.message}",
            )
        }

        // A null target is allowed and skips the call.
        @Suppress("UNCHECKED_CAST") val callback = target as (() -> Unit)?
        callback?.invoke()
    }

    /**
     * The success result goes unchanged to target, which must be a MainActivityCallback.
     */
    override fun onSuccess(o: Any?) {
        val companion = InAppUpdateManager.Companion
        (target as MainActivityCallback).invoke(o)
    }

    /**
     * A property delegated to this adapter always reads back target.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = target
}
