/*
 * Returns a value chosen by kind, so one class can act as many zero-argument factories: service
 * singletons, kotlinx.serialization serializers for Home and Screen, a lookup map, or print-only
 * actions. Nothing is cached, so each call runs its branch again and the serializer branches build
 * a new serializer every time. The print branches, and any kind without a branch, yield Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soldezo.Home
import com.soldezo.Screen
import com.soldezo.helper.AnalyticsManager
import com.soldezo.views.subscriptionScreen.FeatureFlagManager
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import kotlin.text.CharDirectionality
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Shared zero-argument callback; the value of kind selects what it produces.
@OptIn(InternalSerializationApi::class)
class AppInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> run {
            // Using the object as a bare expression forces it to initialize before the Remote
            // Config instance is fetched; only that instance is returned.
            FeatureFlagManager
            FirebaseRemoteConfig.getInstance()
        }
        4 -> SubscriptionFeatureManager.getInstance()
        5 -> ObjectSerializer("com.soldezo.Home", Home, arrayOf())
        // This needs Kotlin reflection. A subclass that is not an object has a null objectInstance
        // and is dropped, so the list holds only the singleton screens.
        7 -> with(Screen) { Screen::class.sealedSubclasses.mapNotNull { it.objectInstance } }
        8 -> with(Screen) {
            // The subclass array and the serializer array pair up by index, so both must list the
            // seven subclasses in the same order, and a new Screen subclass must be added to both.
            SealedClassSerializer(
                "com.soldezo.Screen",
                Screen::class,
                arrayOf(
                    Screen.Content::class,
                    Screen.PreambleView::class,
                    Screen.SearchView::class,
                    Screen.Sections::class,
                    Screen.TabBookmark::class,
                    Screen.TabHome::class,
                    Screen.TabNotes::class
                ),
                arrayOf(
                    Screen.Content.serializer(),
                    ObjectSerializer("com.soldezo.Screen.PreambleView", Screen.PreambleView, arrayOf()),
                    ObjectSerializer("com.soldezo.Screen.SearchView", Screen.SearchView, arrayOf()),
                    Screen.Sections.serializer(),
                    ObjectSerializer("com.soldezo.Screen.TabBookmark", Screen.TabBookmark, arrayOf()),
                    ObjectSerializer("com.soldezo.Screen.TabHome", Screen.TabHome, arrayOf()),
                    ObjectSerializer("com.soldezo.Screen.TabNotes", Screen.TabNotes, arrayOf())
                ),
                arrayOf()
            )
        }
        // Kinds 9 to 13 each return a standalone copy of one object serializer that kind 8 also
        // builds inside its sealed serializer.
        9 -> ObjectSerializer("com.soldezo.Screen.PreambleView", Screen.PreambleView, arrayOf())
        10 -> ObjectSerializer("com.soldezo.Screen.SearchView", Screen.SearchView, arrayOf())
        11 -> ObjectSerializer("com.soldezo.Screen.TabBookmark", Screen.TabBookmark, arrayOf())
        12 -> ObjectSerializer("com.soldezo.Screen.TabHome", Screen.TabHome, arrayOf())
        13 -> ObjectSerializer("com.soldezo.Screen.TabNotes", Screen.TabNotes, arrayOf())
        16 -> {
            println("Premium button clicked!")
        }
        17 -> {
            println("Subscribed to Go Premium")
        }
        20 -> {
            println("Premium button clicked!")
        }
        21 -> AnalyticsManager()
        // Keys each entry by its value; if two entries shared a value, associateBy would keep the
        // later one.
        22 -> CharDirectionality.entries.associateBy { it.value }
        else -> Unit
    }
}
