/*
 * Runs one UI action chosen by kind. The untyped target (a handler or a navigation controller) and
 * payload are cast to whatever that kind expects, and a mismatched pair throws ClassCastException.
 * The result is always Unit.
 */
package app.callbacks

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.android.billingclient.api.ProductDetails
import com.soldezo.Screen
import com.soldezo.data.Bookmark
import com.soldezo.data.Content
import com.soldezo.data.Part
import com.soldezo.data.Sections
import kotlin.Triple

class NavigationAction(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Only the content's id reaches the handler, which must accept a nullable Int.
                val content = payload as Content
                @Suppress("UNCHECKED_CAST")
                val handler = target as (Int?) -> Unit
                handler(content.id)
            }
            1 -> {
                val bookmark = payload as Bookmark
                @Suppress("UNCHECKED_CAST")
                val handler = target as (Bookmark) -> Unit
                handler(bookmark)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val tripleState = payload as State<Triple<Sections, Part, Content>?>
                val navController = target as NavHostController
                // The state is read when navigation happens. A null state value, or a null
                // section, part or content id, makes !! throw, while a null title becomes the text
                // "null".
                navController.navigate(
                    Screen.Content(
                        sectionTitle = tripleState.value?.first?.title.toString(),
                        sectionId = tripleState.value?.first?.id!!,
                        partId = tripleState.value?.second?.id!!,
                        contentId = tripleState.value?.third?.id!!,
                        searchTerm = ""
                    )
                )
            }
            // launchSingleTop stops a second copy of the screen going onto the back stack when
            // that screen is already on top.
            3 -> {
                (target as NavController).navigate(payload as Screen) { launchSingleTop = true }
            }
            else -> {
                // Every kind not matched above lands here, so those kinds must pass a
                // ProductDetails payload.
                val detail = payload as ProductDetails
                @Suppress("UNCHECKED_CAST")
                val handler = target as (ProductDetails) -> Unit
                handler(detail)
            }
        }
        return Unit
    }
}
