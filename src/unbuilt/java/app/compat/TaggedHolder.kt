/*
 * Packs many unrelated roles into one class. Each constructor fixes an integer tag and fills the
 * two untyped slots, and the methods cast those slots back to the types their role expects. The
 * roles include a cross-process file lock, an HTTP/2 frame logger over java.util.logging, a lazily
 * built transport-backend registry, concurrent serializer caches, view-bounds matching,
 * window-inset merging for a ViewPager, extended-button sizing, Glide descendant lookup, messenger
 * calls and billing event logging. The slots are cast without checks, so call a method only on an
 * instance built by a constructor that fills the slots the way that method reads them. Two methods
 * write back into a slot: createBackend caches its map in second, and logWithCode replaces first.
 */
package app.compat

import compose.ComposeNodeHelper
import http2.Http2Setting
import serializers.ParametrizedCache
import serializers.ParametrizedHolder
import serializers.SerializerHolder
import serializers.SerializerRegistry
import serializers.TypeKey
import logging.LogWriter
import layout.LayoutCriteria
import layout.LayoutHelper
import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Binder
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.collection.ArrayMap
import androidx.core.app.BundleCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.room.RoomDatabase
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.manager.LifecycleRequestManagerRetriever
import com.bumptech.glide.util.Util
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.backends.BackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzks
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.base.Preconditions
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import io.grpc.okhttp.internal.framed.ErrorCode
import io.grpc.okhttp.internal.framed.Settings
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import versions.VersionRange
import utils.CollectionUtils
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlinx.serialization.internal.SerializerCache
import okio.Buffer
import okio.ByteString
import fab.SizedHost
import fab.ViewHost
import scroll.ScrollHelper
import status.StatusProvider
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Shared holder whose two slots [first] and [second] are interpreted according to [tag].
 */
class TaggedHolder : FidListenerHandle, RequestManagerTreeNode, ParametrizedSerializerCache<Any?>,
    SerializerCache<Any?>, BiConsumer<Any?, Any?>, OnApplyWindowInsetsListener, ViewHost, ScrollHelper,
    StatusProvider {
    /**
     * Set once by each constructor. Only get with type arguments reads it, choosing between the
     * SerializerRegistry branch (10) and the ConcurrentHashMap branch (any other value). Every
     * other method trusts the slot types alone, and a mismatch fails with ClassCastException.
     */
    @JvmField
    val tag: Int
    /**
     * Mutable: logWithCode swaps in a rebuilt value, so later billing logs see the change.
     */
    @JvmField
    var first: Any? = null
    /**
     * Mutable: createBackend stores its parsed backend map here after the first lookup.
     */
    @JvmField
    var second: Any? = null

    /**
     * General form that stores both values as given. createFileLock uses it with tag 0 (channel,
     * lock) and ofError with tag 4 (null, message).
     */
    constructor(index: Int, first: Any?, second: Any?) {
        this.tag = index
        this.first = first
        this.second = second
    }

    /**
     * The slots are filled crosswise: third goes to second and fourth goes to first. The Boolean
     * only tells this overload apart from the three-argument one.
     */
    constructor(third: Any?, fourth: Any?, unused: Boolean, index: Int) {
        this.tag = index
        this.second = third
        this.first = fourth
    }

    /**
     * Tag 27 billing logger: second holds the LogWriter and first holds the zzku passed to every
     * zzlk built later.
     */
    constructor(context: Context, log: zzku?) {
        this.tag = 27
        val writer = LogWriter(2)
        // Any Throwable from runtime setup is caught, so construction never fails here. The writer
        // is stored either way, with failed set instead of a transport.
        try {
            TransportRuntime.initialize(context)
            val runtime = TransportRuntime.getInstance()
            val transport =
                runtime.newFactory(CCTDestination.INSTANCE)
                    .getTransport("PLAY_BILLING_LIBRARY", zzlk::class.java, Encoding.of("proto")) { message: zzlk ->
                        message.zzh()
                    }
            writer.transport = transport
        } catch (_: Throwable) {
            writer.failed = true
        }
        this.second = writer
        this.first = log
    }

    /**
     * Tag 22: records the thread that ran the constructor next to the value.
     */
    constructor(value: Any?) {
        this.tag = 22
        this.first = value
        this.second = Thread.currentThread()
    }

    /**
     * Tag 3 frame logger: the Logger is named after the given class. Both checks throw
     * NullPointerException with the given message before the slot is filled.
     */
    constructor(value: Level?, type: Class<*>) {
        this.tag = 3
        val classLogger = Logger.getLogger(type.getName())
        Preconditions.checkNotNull(value, "level")
        this.second = value
        Preconditions.checkNotNull(classLogger, "logger")
        this.first = classLogger
    }

    /**
     * Tag 2: pairs the executor with a fresh, empty ArrayMap in second.
     */
    constructor(level: ExecutorService?) {
        this.tag = 2
        this.second = ArrayMap<Any?, Any?>()
        this.first = level
    }

    /**
     * Tag 15: first is a set that compares by identity (==), not equals, backed by an
     * IdentityHashMap.
     */
    constructor(value: RoomDatabase?) {
        this.tag = 15
        this.first = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        this.second = value
    }

    /**
     * Tag 17 backend registry. second starts null so that the first createBackend call parses the
     * manifest metadata.
     */
    constructor(value: Context?) {
        this.tag = 17
        this.second = null
        this.first = value
    }

    /**
     * Tag 12 keeps one ParametrizedCache per Java class in a ConcurrentHashMap. Any other tag
     * keeps a SerializerRegistry, which only the tag-10 branch of get reads.
     */
    constructor(tag: Int, compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) {
        this.tag = tag
        when (tag) {
            12 -> {
                this.first = compute
                this.second = ConcurrentHashMap<Class<*>, ParametrizedCache<Any?>>()
            }
            else -> {
                this.first = compute
                this.second = SerializerRegistry()
            }
        }
    }

    /**
     * Tag 11: non-parametrized serializer cache, one SerializerHolder per Java class, filled
     * lazily by get.
     */
    constructor(compute: (KClass<Any>) -> KSerializer<Any?>?) {
        this.tag = 11
        this.first = compute
        this.second = ConcurrentHashMap<Class<*>, SerializerHolder<Any?>>()
    }

    /**
     * Tag 13: the LayoutCriteria in second is reused by every bounds check, and each check
     * overwrites its fields, so calls must not overlap.
     */
    constructor(value: LayoutHelper?) {
        this.tag = 13
        this.first = value
        val criteria = LayoutCriteria()
        criteria.flags = 0
        this.second = criteria
    }

    /**
     * Tag 18: attaches an EmojiTextWatcher to the field and installs the process-wide
     * EmojiEditableFactory on it.
     */
    constructor(value: EditText, any: Boolean) {
        this.tag = 18
        this.first = value
        val watcher = EmojiTextWatcher(value, any)
        this.second = watcher
        value.addTextChangedListener(watcher)
        // Double-checked creation under the class lock, so concurrent constructors create only one
        // factory. The second null check inside the lock stops a thread that waited from replacing
        // a factory another thread already stored.
        if (EmojiEditableFactory.instance == null) {
            val lock = EmojiEditableFactory.lock
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        val classLoader = EmojiEditableFactory::class.java.getClassLoader()
                        // Loaded without initializing it. If loading fails, the factory is still
                        // published below with the class left unset.
                        val cls = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, classLoader)
                        EmojiEditableFactory.watcherClass = cls
                    } catch (throwable: Throwable) {
                        // The watcher class stays unset when it cannot be loaded.
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way shares the same factory instance.
        value.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Tag 5: the parameter list goes to first and the class to second.
     */
    constructor(value: Class<*>?, parameters: ArrayList<*>) {
        this.tag = 5
        this.first = parameters
        this.second = value
    }

    /**
     * Tag 20: the Rect in first is scratch space that onApplyWindowInsets overwrites on each call.
     */
    constructor(value: ViewPager?) {
        this.tag = 20
        this.second = value
        this.first = Rect()
    }

    /**
     * Tag 25: only second is set, and first stays null.
     */
    constructor(value: CardView?) {
        this.tag = 25
        this.second = value
    }

    /**
     * Tag 16 fills both slots with empty LinkedHashMaps and tag 19 leaves both null. Every other
     * tag gets two AtomicLong counters starting at 0.
     */
    constructor(tag: Int) {
        this.tag = tag
        if (tag != 16) {
            if (tag != 19) {
                this.first = AtomicLong()
                this.second = AtomicLong()
                return
            }
            return
        }
        this.first = LinkedHashMap<Any?, Any?>()
        this.second = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Tag 21: requires the lower bound's value not to exceed the upper's, else
     * IllegalArgumentException. Equal values, such as 3 and 3, are accepted.
     */
    constructor(value: VersionRange, any: VersionRange) {
        this.tag = 21
        androidx.core.util.Preconditions.checkArgument(value.value <= any.value)
        this.first = value
        this.second = any
    }

    /**
     * Tag-27 instance only. The zzlk combines the zzku in first with the event. Any Throwable,
     * including a failed cast, is reported through zze.zzm and swallowed.
     */
    fun logEvent(event: zzlq?) {
        try {
            val writer = second as LogWriter
            val builder = zzlk.zzc()
            builder.zzo(first as zzku)
            builder.zzp(event)
            writer.write(builder.zzf() as zzlk)
        } catch (t: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Adds one entry to the map p0 for element p1: second computes the key and first computes the
     * value. A repeated key overwrites the earlier value.
     */
    override fun accept(p0: Any?, p1: Any?) {
        (p0 as MutableMap<Any?, Any?>).put(
            (second as Function<Any?, Any?>)
                .apply(p1),
            (first as Function<Any?, Any?>)
                .apply(p1)
        )
    }

    /**
     * Returns the button's H field, and expandedSize returns G; the button must sit in second.
     */
    override fun collapsedSize(): Int {
        return (second as ExtendedFloatingActionButton).H
    }

    /**
     * Walks child indices from start toward direction, excluding direction; for example start 0
     * and direction 3 visit 0, 1, 2, while start 4 and direction 1 visit 4, 3, 2. A child matching
     * the until flags is returned at once. Otherwise the result is the last child visited that
     * matches the trailing flags, or null if none does. A flag value of 0 skips that test.
     */
    fun findFirstMatchingView(start: Int, direction: Int, until: Int, trailing: Int): View? {
        val helper = first as LayoutHelper
        val contentStart = helper.contentStart()
        val contentEnd = helper.contentEnd()
        val step = if (direction > start) 1 else -1
        var result: View? = null
        var i = start
        while (i != direction) {
            val nthChild = helper.childAt(i)
            val childStart = helper.childStart(nthChild)
            val childEnd = helper.childEnd(nthChild)
            val criteria = second as LayoutCriteria
            criteria.contentStart = contentStart
            criteria.contentEnd = contentEnd
            criteria.childStart = childStart
            criteria.childEnd = childEnd
            if (until != 0) {
                criteria.flags = until
                if (criteria.matches()) {
                    return nthChild
                }
            }
            if (trailing != 0) {
                criteria.flags = trailing
                if (criteria.matches()) {
                    result = nthChild
                }
            }
            i += step
        }
        return result
    }

    /**
     * The backend map is built once and cached in second, including an empty map when metadata
     * cannot be read, so a failed read is not retried.
     */
    fun createBackend(name: String): BackendFactory? {
        if (second == null) {
            val context = first as Context
            var metaData: Bundle?
            try {
                val packageManager = context.getPackageManager()
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metaData = null
                } else {
                    // Reads the metadata bundle of the TransportBackendDiscovery service declared
                    // for this package.
                    val serviceInfo =
                        packageManager.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java),
                            128
                        )
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metaData = null
                    }
                }
            } catch (notFoundException: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metaData = null
            }
            val map = if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                emptyMap<String, String>()
            } else {
                val hashMap = HashMap<String, String>()
                val keySet = metaData.keySet()
                // For each String entry whose key starts with "backend:", every comma-separated
                // name maps to the rest of the key. For example, "backend:x.Factory" = "a, b"
                // gives a→x.Factory and b→x.Factory. Blank names are skipped, and a name found
                // under two keys keeps whichever key is processed last.
                for (key in keySet) {
                    val value = metaData.get(key)
                    if (value is String) {
                        if (key.startsWith("backend:")) {
                            val split = value.split(",")
                            for (second in split) {
                                val trimmed = second.trim { it <= ' ' }
                                if (!trimmed.isEmpty()) {
                                    val startIndex = "backend:".length
                                    hashMap.put(trimmed, key.substring(startIndex))
                                }
                            }
                        }
                    }
                }
                hashMap
            }
            this.second = map
        }
        // Returns null when the name has no mapping; otherwise the mapped string is loaded as a
        // class name.
        val backends = second as Map<String, String>
        val result = backends.get(name)
        val value: String
        if (result == null) {
            return null
        } else {
            value = result
        }
        try {
            val clazz = Class.forName(value)
            // The class must extend BackendFactory and have a no-argument constructor. Each
            // reflective failure is logged and ends in null instead of an exception.
            return clazz.asSubclass(BackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (cnfe: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + value + " is not found.", cnfe)
        } catch (iae: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + value + ".", iae)
        } catch (ie: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + value + ".", ie)
        } catch (nsme: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + value, nsme)
        } catch (ite: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + value, ite)
        }
        return null
    }

    override fun expandedSize(): Int {
        return (second as ExtendedFloatingActionButton).G
    }

    /**
     * Depth-first: each fragment's child fragments are visited before the fragment itself.
     * Fragments whose lifecycle has no RequestManager are skipped, and the HashSet drops
     * duplicates.
     */
    fun collectDescendantManagers(manager: FragmentManager, result: HashSet<RequestManager>) {
        val fragments = manager.fragments
        val size = fragments.size
        for (index in 0 until size) {
            val fragment = fragments[index]
            collectDescendantManagers(fragment.childFragmentManager, result)
            val lifecycle = fragment.lifecycle
            val retriever = second as LifecycleRequestManagerRetriever
            // Checked on every loop pass, so this must run on the main thread.
            Util.assertMainThread()
            val rm = retriever.lifecycleToRequestManager.get(lifecycle) as RequestManager?
            if (rm != null) {
                result.add(rm)
            }
        }
    }

    /**
     * Tag-11 cache. On a miss it calls first, and putIfAbsent keeps whichever holder was stored
     * first, so two threads racing on one class both return the same serializer. A null result is
     * cached in its holder too, so first is not called again for that class.
     */
    override fun get(key: KClass<Any>): KSerializer<Any?>? {
        val holders = second as ConcurrentHashMap<Class<*>, SerializerHolder<Any?>>
        val javaClass = key.java
        var serializerHolder = holders.get(javaClass)
        if (serializerHolder == null) {
            val it = SerializerHolder((first as (KClass<Any>) -> KSerializer<Any?>?).invoke(key))
            serializerHolder = holders.putIfAbsent(javaClass, it)
            if (serializerHolder == null) {
                serializerHolder = it
            }
        }
        return serializerHolder.serializer
    }

    /**
     * Looks up the per-class cache, then keys it by the type arguments wrapped as TypeKey.
     * runCatching turns an exception from first into a failed Result, and that Result is cached,
     * so a failing class and argument list is not retried.
     */
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        when (tag) {
            10 -> {
                val holder = (second as SerializerRegistry).get(key.java) as ParametrizedHolder<Any?>
                // Reads the weak or soft reference first and only calls getOrSet when it is empty.
                val parametrizedCache = holder.reference.get() ?: holder.getOrSet { ParametrizedCache<Any?>() }
                val cache = parametrizedCache as ParametrizedCache<Any?>
                val arrayList = ArrayList<TypeKey>(CollectionUtils.collectionSizeOrDefault(types, 10))
                for (type in types) {
                    arrayList.add(TypeKey(type))
                }
                val concurrentHashMap = cache.serializers
                var result = concurrentHashMap.get(arrayList)
                if (result == null) {
                    val computed = runCatching {
                        (first as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(key, types)
                    }
                    // If another thread stored a result first, that stored Result is returned and
                    // this one is discarded.
                    result = concurrentHashMap.putIfAbsent(arrayList, computed)
                    if (result == null) {
                        result = computed
                    }
                }
                return result
            }
            else -> {
                // Same lookup as the tag-10 branch, but the per-class cache comes from a
                // ConcurrentHashMap that putIfAbsent fills.
                val caches = second as ConcurrentHashMap<Class<*>, ParametrizedCache<Any?>>
                val javaClass = key.java
                var parametrizedCache = caches.get(javaClass)
                if (parametrizedCache == null) {
                    val it = ParametrizedCache<Any?>()
                    parametrizedCache = caches.putIfAbsent(javaClass, it)
                    if (parametrizedCache == null) {
                        parametrizedCache = it
                    }
                }
                val arrayList = ArrayList<TypeKey>(CollectionUtils.collectionSizeOrDefault(types, 10))
                for (type in types) {
                    arrayList.add(TypeKey(type))
                }
                val concurrentHashMap = parametrizedCache.serializers
                var result = concurrentHashMap.get(arrayList)
                if (result == null) {
                    val computed = runCatching {
                        (first as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(key, types)
                    }
                    result = concurrentHashMap.putIfAbsent(arrayList, computed)
                    if (result == null) {
                        result = computed
                    }
                }
                return result
            }
        }
    }

    /**
     * The FragmentManager in first is the root, and the retriever in second maps lifecycles to
     * RequestManagers.
     */
    override fun getDescendants(): Set<RequestManager> {
        val result = HashSet<RequestManager>()
        collectDescendantManagers(first as FragmentManager, result)
        return result
    }

    /**
     * A value of -1 means fill the parent: the result is the parent's height minus its vertical
     * padding and the button's vertical margins. For example, parent 200 with padding 8+8 and
     * margins 4+4 gives 176. A parent that is not a View, or that wraps its content (-2), falls
     * back to the host view's measured height.
     */
    override fun getHeight(): Int {
        val button = second as ExtendedFloatingActionButton
        val height = button.O
        val hostView = (first as SizedHost).view
        if (height == -1) {
            val parent = button.getParent()
            if (parent !is View) {
                return hostView.getMeasuredHeight()
            }
            val layoutParams = parent.getLayoutParams()
            if (layoutParams != null && layoutParams.height == -2) {
                return hostView.getMeasuredHeight()
            }
            val paddingTop = parent.getPaddingTop()
            val padding = parent.getPaddingBottom() + paddingTop
            val ownParams = button.getLayoutParams()
            val margins = if (ownParams is ViewGroup.MarginLayoutParams) {
                ownParams.topMargin + ownParams.bottomMargin
            } else {
                0
            }
            return parent.getHeight() - margins - padding
        }
        // Any other non-zero value other than -2 is returned as a fixed height. Zero and -2 use
        // the measured height.
        if (height != 0 && height != -2) {
            return height
        }
        return hostView.getMeasuredHeight()
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val extendedFloatingActionButton = second as ExtendedFloatingActionButton
        val height = extendedFloatingActionButton.O
        // Width always matches the parent (-1); height is O, or wrap content (-2) when O is 0.
        val layoutParams = ViewGroup.LayoutParams(-1, if (height != 0) height else -2)
        return layoutParams
    }

    /**
     * Same rule as getHeight, applied horizontally, but without a fixed-size case: the parent's
     * width minus its horizontal padding and the button's horizontal margins.
     */
    override fun getWidth(): Int {
        val button = second as ExtendedFloatingActionButton
        val parent = button.getParent()
        val host = first as SizedHost
        if (parent !is View) {
            return host.getWidth()
        }
        val layoutParams = parent.getLayoutParams()
        if (layoutParams != null && layoutParams.width == -2) {
            return host.getWidth()
        }
        val paddingLeft = parent.getPaddingLeft()
        val padding = parent.getPaddingRight() + paddingLeft
        val ownParams = button.getLayoutParams()
        var margins = 0
        if (ownParams is ViewGroup.MarginLayoutParams) {
            margins = ownParams.leftMargin + ownParams.rightMargin
        }
        return parent.getWidth() - margins - padding
    }

    /**
     * Tag-3 instance. Every log method calls this first, so no message string or hex preview is
     * built when the level is disabled.
     */
    fun isLoggable(): Boolean {
        return (first as Logger).isLoggable(second as Level)
    }

    /**
     * Uses the same shared LayoutCriteria as findFirstMatchingView, with a fixed flag set instead
     * of caller-supplied flags.
     */
    fun isViewWithinBounds(value: View): Boolean {
        val helper = first as LayoutHelper
        val contentStart = helper.contentStart()
        val contentEnd = helper.contentEnd()
        val childStart = helper.childStart(value)
        val childEnd = helper.childEnd(value)
        val criteria = second as LayoutCriteria
        criteria.contentStart = contentStart
        criteria.contentEnd = contentEnd
        criteria.childStart = childStart
        criteria.childEnd = childEnd
        criteria.flags = 24579
        return criteria.matches()
    }

    /**
     * The byte preview is limited by bufferPreview to 64 bytes. The length field reports the
     * separate length argument, not the buffer's size.
     */
    fun logData(phase: Int, id: Int, buffer: Buffer, any: Int, value: Boolean) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " DATA: streamId=" + id + " endStream=" + value +
                " length=" + any + " bytes=" + bufferPreview(buffer)
            (first as Logger).log(second as Level, log)
        }
    }

    fun logGoAway(phase: Int, id: Int, code: ErrorCode?, any: ByteString) {
        if (isLoggable()) {
            // The debug data is copied into a new Buffer only so that bufferPreview can hex-encode
            // it.
            val log = ComposeNodeHelper.directionName(phase) + " GO_AWAY: lastStreamId=" + id + " errorCode=" + code +
                " length=" + any.size + " bytes=" + bufferPreview(Buffer().write(any))
            (first as Logger).log(second as Level, log)
        }
    }

    fun logHeaders(phase: Int, id: Int, any: List<*>?, value: Boolean) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " HEADERS: streamId=" + id + " headers=" + any +
                " endStream=" + value
            (first as Logger).log(second as Level, log)
        }
    }

    fun logPing(phase: Int, id: Long) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " PING: ack=false bytes=" + id
            (first as Logger).log(second as Level, log)
        }
    }

    fun logPingAck(phase: Int, id: Long) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " PING: ack=true bytes=" + id
            (first as Logger).log(second as Level, log)
        }
    }

    fun logPushPromise(phase: Int, id1: Int, id2: Int, any: List<*>?) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " PUSH_PROMISE: streamId=" + id1 +
                " promisedStreamId=" + id2 + " headers=" + any
            (first as Logger).log(second as Level, log)
        }
    }

    /**
     * The pager handles the insets first; if they are consumed, nothing is sent to the children.
     */
    override fun onApplyWindowInsets(value: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val compat = ViewCompat.onApplyWindowInsets(value, insets)
        if (compat.isConsumed()) {
            return compat
        }
        // The Rect starts at the pager's insets, and each child can only lower a side. For
        // example, a top of 50 with children returning 0 and 50 ends at 0.
        val systemWindowInsetLeft = compat.getSystemWindowInsetLeft()
        val rect = first as Rect
        rect.left = systemWindowInsetLeft
        rect.top = compat.getSystemWindowInsetTop()
        rect.right = compat.getSystemWindowInsetRight()
        rect.bottom = compat.getSystemWindowInsetBottom()
        val viewPager = second as ViewPager
        val childCount = viewPager.getChildCount()
        for (i in 0 until childCount) {
            // Every child receives the same unmodified insets, not insets already reduced by a
            // sibling.
            val dispatchApplyWindowInsets =
                ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), compat)
            rect.left = minOf(dispatchApplyWindowInsets.getSystemWindowInsetLeft(), rect.left)
            rect.top = minOf(dispatchApplyWindowInsets.getSystemWindowInsetTop(), rect.top)
            rect.right = minOf(dispatchApplyWindowInsets.getSystemWindowInsetRight(), rect.right)
            rect.bottom = minOf(dispatchApplyWindowInsets.getSystemWindowInsetBottom(), rect.bottom)
        }
        // The returned insets keep the smallest inset each side had across the pager and all its
        // children.
        val replaceSystemWindowInsets =
            compat.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
        return replaceSystemWindowInsets
    }

    fun logRstStream(phase: Int, id: Int, code: ErrorCode?) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " RST_STREAM: streamId=" + id + " errorCode=" + code
            (first as Logger).log(second as Level, log)
        }
    }

    /**
     * The EnumMap prints settings in enum declaration order, and only ids that the Settings marks
     * as set are included.
     */
    fun logSettings(phase: Int, settings: Settings) {
        if (isLoggable()) {
            val builder = StringBuilder().append(ComposeNodeHelper.directionName(phase))
                .append(" SETTINGS: ack=false settings=")
            val map = EnumMap<Http2Setting, Int>(Http2Setting::class.java)
            for (setting in Http2Setting.values()) {
                if (settings.isSet(setting.id)) {
                    map.put(setting, settings.get(setting.id))
                }
            }
            val log = builder.append(map.toString()).toString()
            (first as Logger).log(second as Level, log)
        }
    }

    fun logWindowUpdate(phase: Int, id: Int, increment: Long) {
        if (isLoggable()) {
            val log = ComposeNodeHelper.directionName(phase) + " WINDOW_UPDATE: streamId=" + id +
                " windowSizeIncrement=" + increment
            (first as Logger).log(second as Level, log)
        }
    }

    /**
     * Tag-0 instance from createFileLock: the lock is released before its channel is closed. An
     * IOException is logged and not rethrown.
     */
    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (iOException: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", iOException)
        }
    }

    /**
     * Packs the media item id and callback binder into a bundle and sends it as message code 4.
     */
    @Throws(RemoteException::class)
    fun sendMediaCallback(any: String?, value: Binder?, key: Messenger?) {
        val arguments = Bundle()
        arguments.putString("data_media_item_id", any)
        BundleCompat.putBinder(arguments, "data_callback_token", value)
        sendMessage(4, arguments, key)
    }

    /**
     * arg1 is always 1 and replyTo carries the caller's Messenger. first must hold the target
     * Messenger, and a RemoteException from send reaches the caller.
     */
    @Throws(RemoteException::class)
    fun sendMessage(any: Int, value: Bundle?, key: Messenger?) {
        val obtain = Message.obtain()
        obtain.what = any
        obtain.arg1 = 1
        obtain.setData(value)
        obtain.replyTo = key
        (first as Messenger).send(obtain)
    }

    /**
     * Holds the monitor of the FirebaseInstallations object in second while removing the listener
     * in first from its k.
     */
    override fun unregister() {
        synchronized(second as FirebaseInstallations) {
            (second as FirebaseInstallations).k.remove(first as FidListener)
        }
    }

    /**
     * Each side passed to CardView.a is the requested value plus the same side of i. For example,
     * left 4 with i.left 2 passes 6.
     */
    fun setCardInsets(any: Int, key: Int, value: Int, arguments: Int) {
        val cardView = second as CardView
        cardView.j.set(any, key, value, arguments)
        val rect = cardView.i
        CardView.a(cardView, any + rect.left, key + rect.top, value + rect.right, arguments + rect.bottom)
    }

    /**
     * Null events are ignored. Like logEvent, any Throwable is reported through zze.zzm rather
     * than thrown.
     */
    fun logInternal(event: zzjz?) {
        if (event != null) {
            try {
                val builder = zzlk.zzc()
                builder.zzo(first as zzku)
                builder.zza(event)
                (second as LogWriter).write(builder.zzf() as zzlk)
            } catch (t: Throwable) {
                zze.zzm("BillingLogger", "Unable to log.", t)
            }
        }
    }

    /**
     * Stores a rebuilt copy of first carrying the code, so this call and every later billing log
     * on this instance include it, not just this event.
     */
    fun logWithCode(event: zzjz?, code: Int) {
        try {
            val builder = (first as zzku).zzn() as zzks
            builder.zza(code)
            first = builder.zzf() as zzku
            logInternal(event)
        } catch (throwable: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", throwable)
        }
    }

    /**
     * Same path as logInternal, but the event is attached with zzm instead of zza.
     */
    fun logEventDetails(event: zzkd?) {
        if (event != null) {
            try {
                val builder = zzlk.zzc()
                builder.zzo(first as zzku)
                builder.zzm(event)
                (second as LogWriter).write(builder.zzf() as zzlk)
            } catch (t: Throwable) {
                zze.zzm("BillingLogger", "Unable to log.", t)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createFileLock(value: Context): TaggedHolder? {
            var fileLock: FileLock? = null
            var channel: FileChannel? = null
            try {
                channel = RandomAccessFile(File(value.getFilesDir(), "generatefid.lock"), "rw").getChannel()
                fileLock = channel.lock()
                return TaggedHolder(0, channel, fileLock)
            } catch (throwable: Throwable) {
                // Only I/O failures, errors and overlapping locks are tolerated here.
                if (throwable !is IOException && throwable !is Error && throwable !is OverlappingFileLockException) {
                    throw throwable
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", throwable)
            }

            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (iOException: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (iOException2: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun ofError(message: String?): TaggedHolder {
            // Throws NullPointerException for a null message. The holder keeps first null and the
            // message in second, under tag 4.
            Preconditions.checkNotNull(message, "error")
            return TaggedHolder(4, null, message)
        }

        @JvmStatic
        fun bufferPreview(value: Buffer): String {
            if (value.size <= 64L) {
                return value.snapshot().hex()
            }
            val snapshot = value.snapshot(Math.min(value.size, 64L).toInt())
            val hex = snapshot.hex()
            return hex + "..."
        }
    }
}
