package app.ads

import app.callbacks.MainActivityCallback
import android.animation.AnimatorSet
import android.graphics.Canvas
import android.util.Log
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.animation.AnimatableView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.soldezo.ad.GoogleMobileAdsConsentManager
import com.soldezo.helper.InAppReviewManager
import com.soldezo.helper.InAppUpdateManager
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Predicate
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** 回调适配器 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    ReadOnlyProperty<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    CanvasCompat.CanvasOperation,
    Predicate<Any>,
    Deferred.DeferredHandler<Any?>,
    FlowableOnSubscribe<Any>,
    ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AnimatableView.Listener {
    /**
     * Every subscription registers a new kind-9 adapter wrapping its emitter, so triggers reach
     * onEventTrigger and are pushed downstream.
     */
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val module = target as ProgrammaticContextualTriggerFlowableModule
        val adapter = CallbackAdapter(emitter, 9)
        module.a.setListener(adapter)
    }

    /**
     * Stores the provided value once the deferred dependency becomes available.
     */
    override fun handle(provider: Provider<Any?>) {
        (target as ProxyAnalyticsConnector).a = provider.get()
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val companion = GoogleMobileAdsConsentManager.Companion
        (target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)
            .consentGatheringComplete(formError)
    }

    /**
     * The review outcome is only logged. The callback in target runs after either outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val companion = InAppReviewManager.Companion
        if (task.isSuccessful) {
            Log.d("InAppReviewManager", "Review flow completed successfully.")
        } else {
            Log.e(
                "InAppReviewManager",
                "Error during review flow: ${task.exception?.message}",
            )
        }

        // A null target is allowed here and skips the callback.
        @Suppress("UNCHECKED_CAST") val callback = target as (() -> Unit)?
        callback?.invoke()
    }

    override fun onSuccess(o: Any?) {
        val companion = InAppUpdateManager.Companion
        (target as MainActivityCallback).invoke(o)
    }

    override fun onEventTrigger(str: String) {
        @Suppress("UNCHECKED_CAST")
        (target as FlowableEmitter<Any>).onNext(str)
    }

    /**
     * Wraps the raw bytes in an Event and sends them through the Transport held in target.
     */
    override fun logEvent(eventName: ByteArray) {
        val event = Event.ofData(eventName)
        @Suppress("UNCHECKED_CAST")
        (target as Transport<ByteArray>).send(event)
    }

    /**
     * Mirrors the touch exploration state onto the SearchBar's focusable-in-touch-mode flag.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        val searchBarValue = SearchBar.s0
        (target as SearchBar).isFocusableInTouchMode = enabled
    }

    /**
     * Starts the AnimatorSet in target when the listened animation ends.
     */
    override fun onAnimationEnd() {
        (target as AnimatorSet).start()
    }

    override fun run(canvas: Canvas) {
        NavigationView.b(target as NavigationView, canvas)
    }

    /**
     * The delegated property always returns target.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = target

    /**
     * kind 5 filters fetched responses by cache freshness. Every other kind filters campaigns by
     * their time window.
     */
    override fun test(o: Any): Boolean {
        return when (kind) {
            5 -> {
                val response = o as FetchEligibleCampaignsResponse
                val cache = target as CampaignCacheClient
                val expirationEpochTimestampMillis = response.getExpirationEpochTimestampMillis()
                val now = cache.c.now()
                val file =
                    File(cache.b.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file")
                // A nonzero expiry from the response decides alone. Otherwise a missing cache file
                // counts as fresh, and an existing file stays valid for one day after its last
                // write. For example, a file written at 1,000 ms is valid while now is below
                // 86,401,000 ms.
                if (expirationEpochTimestampMillis != 0L) {
                    now < expirationEpochTimestampMillis
                } else if (!file.exists()) {
                    true
                } else {
                    val lastModified = file.lastModified()
                    val days = TimeUnit.DAYS
                    now < lastModified + days.toMillis(1L)
                }
            }
            else -> {
                val startTime: Long
                val endTime: Long
                val content = o as CampaignProto.ThickContent
                val manager = target as InAppMessageStreamManager
                // Devices in test mode accept every campaign regardless of timing.
                if (manager.k.isDeviceInTestMode()) {
                    true
                } else {
                    if (content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                        startTime = content.vanillaPayload.getCampaignStartTimeMillis()
                        endTime = content.vanillaPayload.getCampaignEndTimeMillis()
                    } else if (
                        content.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)
                    ) {
                        startTime = content.experimentalPayload.getCampaignStartTimeMillis()
                        endTime = content.experimentalPayload.getCampaignEndTimeMillis()
                    } else {
                        // Payloads of any other case are rejected.
                        return false
                    }
                    val now = manager.d.now()
                    // Both bounds are exclusive, so a now equal to the start or end time fails.
                    now > startTime && now < endTime
                }
            }
        }
    }
}
