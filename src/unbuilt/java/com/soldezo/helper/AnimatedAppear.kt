package com.soldezo.helper

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
    startOffset: Dp = 20.dp
): Modifier {
    // The delay grows with index so items appear one after another: with the default 100 ms, index
    // 3 starts after 300 ms.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = staggerDelay * index
        ),
        label = "animatedAlpha"
    )

    // Slides from startOffset below its place up to 0 while fading in; hiding reverses this after
    // the same delay.
    val animatedOffset by animateDpAsState(
        targetValue = if (visible) 0.dp else startOffset,
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = staggerDelay * index
        ),
        label = "animatedOffset"
    )

    return this
        .alpha(animatedAlpha)
        .offset(y = animatedOffset)
}
