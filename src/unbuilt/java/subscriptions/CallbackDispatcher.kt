package subscriptions

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import androidx.collection.ArrayMap
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.roundToIntRect
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.display.internal.Logging
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient
import com.soldezo.ad.GoogleMobileAdsConsentManager
import com.soldezo.views.subscriptionScreen.BillingHelper

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor

import ads.ConsentFormDismissedHandler
import app.compat.TaggedHolder
import connectivity.CursorCallback
import eventstore.EventMetadata
import eventstore.StoreFunction
import eventstore.StoreSettings
import futures.ResolverListener
import reactive.MaybeTaskListener
import textlayout.BoundsPlacement
import textlayout.EmptyPlacement
import textlayout.MissingRangePlacement

/**
 * Shared callback implementation; [tag] selects the behaviour of the methods that serve several callers.
 */
class CallbackDispatcher(val tag:Int, val close: Any, val tryClose:Any): AcknowledgePurchaseResponseListener,
    OnCompleteListener<Any?>, Continuation<Any?,Any?>, CallbackToFutureAdapter.Resolver<Any?>, TextRangeScopeMeasurePolicy,
    SynchronizationGuard.CriticalSection<Any?>, StoreFunction, Deferred.DeferredHandler<Any?>, FirebaseInAppMessagingDisplay,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, MaybeOnSubscribe<Any?>{
    /**
     * Fills one batch of at most loadBatchSize events, taking the context's own priority first and
     * then the others in Priority order. With a batch size of 200 and 150 events found first, the
     * next priority is asked for at most 50.
     */
    override fun apply(input: Any?): Any {
        val database = input as SQLiteDatabase
        val store = close as SQLiteEventStore
        val config: StoreSettings = store.j as StoreSettings
        val limit = config.loadBatchSize
        val transportContext = tryClose as TransportContext
        val events = store.e(database, transportContext, limit)
        for (priority in Priority.values()) {
            // The context's own priority was already loaded above.
            if (priority === transportContext.priority) continue
            val remainingNumToFetch = config.loadBatchSize - events.size
            // Stop as soon as the batch is full so no later priority is queried.
            if (remainingNumToFetch <= 0) break
            events.addAll(store.e(database, transportContext.withPriority(priority), remainingNumToFetch))
        }
        val metadataFuture: MutableMap<Long, MutableSet<EventMetadata>> = HashMap()
        // Builds a clause such as "event_id IN (4,7,9)". With no events it becomes "event_id IN
        // ()", which matches no rows in SQLite.
        val queryBuilder = StringBuilder("event_id IN (")
        for (i in events.indices){
            queryBuilder.append(events[i].id as Any)
            if (i < events.size - 1) queryBuilder.append(',')
        }
        queryBuilder.append(')')

        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            queryBuilder.toString(), null, null, null, null
        )
        // Metadata rows are grouped into metadataFuture by event id, and the loop below reads that
        // map.
        SQLiteEventStore.g(
            cursor,
            CursorCallback(metadataFuture, 15)
        )
        // An event with metadata is rebuilt with its entries added and swapped in through
        // iterator.set, so the list keeps its order and size.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent

            if (metadataFuture.containsKey(event.id)) {
                event.event.toBuilder().let {
                    var builder = it
                    metadataFuture[event.id]!!.forEach{ metadata ->
                        builder = builder.addMetadata(metadata.name,metadata.value)
                    }
                    builder
                }.let {
                    iterator.set(PersistedEvent.create(event.id, event.transportContext,
                        it.build()))
                }
            }
        }
        return events
    }

    /**
     * The future completes when the coroutine Deferred finishes. The returned tryClose serves as
     * the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val deferred = close as kotlinx.coroutines.Deferred<*>
        deferred.invokeOnCompletion(ResolverListener(completer,deferred))
        return tryClose
    }

    override fun displayMessage(fiamMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        val display = close as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay
        // Only one in-app message shows at a time. A trigger is dropped while one is active or
        // while messages are suppressed.
        if (display.q != null || display.e.areMessagesSuppressed()) {
            Logging.logd("Active FIAM exists. Skipping trigger")
        } else {
            // The message and callbacks are stored before display starts, so a trigger arriving
            // meanwhile sees an active message.
            display.q = fiamMessage
            display.r = callbacks
            display.c(tryClose as Activity)
        }
    }

    /**
     * Tag 8 records a successful upload of the given events. Any other tag reports each map
     * entry's count as dropped events with reason INVALID_PAYLOD, under the entry's key.
     */
    override fun execute(): Any? {
        return when(tag){
            8 -> {
                (close as Uploader).c.recordSuccess(tryClose as Iterable<PersistedEvent>)
                null
            }
            else ->{
                val uploader = close as Uploader
                for ((key, value) in tryClose as HashMap<String, Int>) {
                    uploader.i.recordLogEventDropped(
                        value.toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        key
                    )
                }
                null
            }
        }
    }

    /**
     * The same provider goes to both handlers, close first.
     */
    override fun handle(provider: Provider<Any?>?) {
        (close as Deferred.DeferredHandler<Any?>).handle(provider)
        (tryClose as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * Removal happens under the holder's lock so it cannot interleave with other code locking the
     * same holder. The task is returned unchanged.
     */
    private fun removeCachedEntry(task: Task<Any?>):Any? {
        val holder = close as TaggedHolder
        val key = tryClose as String
        synchronized(holder) {
            (holder.secondary as ArrayMap<Any, Any>).remove(key)
        }
        return task
    }

    private fun updateFetchStatus(task: Task<Any?>):Any? {
        val handler = close as ConfigFetchHandler
        val fetchTime = tryClose as Date
        // On success the stored status is -1 and the fetch time is in milliseconds. A failed task
        // with a null exception changes nothing.
        if (task.isSuccessful) {
            val prefsClient = handler.h
            synchronized(prefsClient.b) {
                prefsClient.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    handler.h.f()
                } else {
                    handler.h.e()
                }
            }
        }

        return task
    }

    /**
     * The link is sized to the rounded bounding box of its text path. It gets zero size while
     * there is no layout result or the range cannot be resolved.
     */
    override fun measure(measurable: TextRangeLayoutMeasureScope): TextRangeLayoutMeasureResult {
        val linkScope = close as TextLinkScope
        val linkRange = tryClose as AnnotatedString.Range<*>
        val layoutResult = linkScope.textLayoutResult ?: return measurable.layout(0, 0, EmptyPlacement.INSTANCE)
        val range = TextLinkScope.b(linkRange, layoutResult) ?: return measurable.layout(0, 0, MissingRangePlacement.INSTANCE)
        val bounds =
            layoutResult.getPathForRange(range.start, range.end).bounds.roundToIntRect()

        return measurable.layout(bounds.width, bounds.height, BoundsPlacement(bounds))
    }

    /**
     * On success the purchase from construction goes back to the helper. Any other code is
     * reported as an error.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> (close as BillingHelper).onPurchaseAcknowledged(tryClose as Purchase)
            else -> (close as BillingHelper).onError(billingResult)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        (close as EnhancedIntentService).a(tryClose as Intent)
    }

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            close as Activity,
            ConsentFormDismissedHandler(tryClose as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)
        )
    }

    /**
     * Both listeners share one emitter and the given executor, so the Maybe ends with either the
     * task's result or its failure.
     */
    override fun subscribe(emitter: MaybeEmitter<Any?>) {
        val successListener = MaybeTaskListener(emitter)
        val task = close as Task<Any?>
        val executor = tryClose as Executor
        task.addOnSuccessListener(executor, successListener)
        val failureListener = MaybeTaskListener(emitter)
        task.addOnFailureListener(executor, failureListener)
    }

    /**
     * Tags 2, 5 and 6 handle task continuations. Every other tag runs one attempt at the real-time
     * config connection.
     */
    override fun then(task: Task<Any?>): Any? {
        return when(tag){
            2 -> removeCachedEntry(task)
            5 -> {
                val handler = close as ConfigFetchHandler
                val fetchParams = tryClose as HashMap<*, *>
                handler.b(task, 0L, fetchParams)
            }
            6 -> updateFetchStatus(task)
            else -> {
                val client = close as ConfigRealtimeHttpClient

                val connectionTask = tryClose as Task<*>
                var httpURLConnection: HttpURLConnection? = null
                var responseCode: Int? = null

                try {
                    // A failed connection task becomes an IOException so it takes the same logged
                    // retry path as I/O errors.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    client.g(true)
                    httpURLConnection = connectionTask.result as HttpURLConnection
                    responseCode = httpURLConnection.responseCode

                    // Only HTTP 200 starts listening for notifications.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        synchronized(client) { client.c = 8 }
                        client.o.d(0, ConfigSharedPrefsClient.g)
                        client.startAutoFetch(httpURLConnection).listenForNotifications()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e
                    )
                } finally {
                    // This runs on every outcome, so the stream is always closed and the flag set
                    // back to false.
                    client.closeRealtimeHttpStream(httpURLConnection)
                    client.g(false)
                    // A null responseCode means no response was read, and that case counts as
                    // retryable.
                    val retryable = responseCode == null || ConfigRealtimeHttpClient.c(responseCode)

                    if (retryable){
                        val date = Date(client.n.currentTimeMillis())
                        client.h(date)
                    }

                    // A non-retryable, non-200 status is reported once with no retry. Everything
                    // else, including a 200 whose stream has ended, schedules another attempt.
                    if (!retryable && responseCode != HttpURLConnection.HTTP_OK) {
                        var error = java.lang.String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // For 403 the message is replaced with the text read from the error
                        // stream.
                        if (responseCode == 403) {
                            // responseCode is only set after this connection was read, so it is
                            // non-null here.
                            val errorStream = httpURLConnection!!.errorStream
                            error = ConfigRealtimeHttpClient.e(errorStream)
                        }

                        client.f(
                            FirebaseRemoteConfigServerException(
                                responseCode!!,error, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                            )
                        )
                    } else {
                        client.retryHttpConnectionWhenBackoffEnds()
                    }
                }
                // The caller always gets an already-completed task with a null result.
                Tasks.forResult(null)
            }
        }
    }
}
