/*
 * Provides Modifier extensions that fade a composable in and slide it into place when visible
 * becomes true, and run the reverse when it becomes false. Alpha and offset both animate over 500
 * ms, delayed by staggerDelay times index, so list items enter one after another; the second
 * overload maps the home screen's parameters onto the first.
 */
package com.soldezo.helper

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.animatedAppear(
    visible: Boolean,
    index: Int,
    staggerDelay: Int = 100,
    startOffset: Dp = 20.dp,
    orientation: Orientation = Orientation.Vertical
): Modifier {
    // The delay grows with index: with the default 100 ms, index 3 starts after 300 ms and index 0
    // starts at once.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = staggerDelay * index
        ),
        label = "animatedAlpha"
    )

    // Uses the same tween as alpha so fade and slide finish together; a visible item rests at zero
    // offset.
    val animatedOffset by animateDpAsState(
        targetValue = if (visible) 0.dp else startOffset,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = staggerDelay * index
        ),
        label = "animatedOffset"
    )

    // Only one axis moves: Vertical shifts along y, and any other orientation shifts along x.
    return this
        .alpha(animatedAlpha)
        .then(if (orientation == Orientation.Vertical) Modifier.offset(y = animatedOffset) else Modifier.offset(x = animatedOffset))
}

// The home screen's form: items appear in positionIndex order, staggerFactor times 100 ms apart,
// sliding along the orientation's axis.
@Composable
fun Modifier.animatedAppear(
    staggerFactor: Int = 1,
    showAds: Boolean = true,
    positionIndex: Int = 0,
    orientation: Orientation = Orientation.Vertical
): Modifier = animatedAppear(showAds, positionIndex, staggerDelay = 100 * staggerFactor, orientation = orientation)
