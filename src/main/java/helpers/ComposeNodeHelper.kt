@file:JvmName("ComposeNodeHelper")

package helpers

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Closes the current replace group, opens the next one with [key] and returns its stored value.
 */
fun nextGroupRememberedValue(composer: Composer, key: Int): Any? {
    // Order matters: the current replace group is closed before the next one opens, so the two
    // stay siblings instead of nesting.
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    // Returns Composer.Empty, not null, when nothing has been remembered in this group yet.
    return composer.rememberedValue()
}

/**
 * Java-callable Icon: material3's own JVM name is mangled (`Icon-ww6aTOc`); the tint is a packed Color.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

/** The packed value of [ColorScheme.error], whose getter is mangled for Java. */
fun error(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()
