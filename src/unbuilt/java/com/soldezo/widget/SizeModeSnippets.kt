/*
 * Groups a sample Glance widget inside an object namespace. The widget declares a single size mode
 * and composes MyContent, which reads the size it is given through LocalSize.
 */
package com.soldezo.widget

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent

object SizeModeSnippets {

    class MyAppWidget : GlanceAppWidget() {
        /**
         * With SizeMode.Single, Glance composes one layout, and LocalSize reports the widget's
         * minimum size from its metadata rather than the current size on the host.
         */
        override val sizeMode = SizeMode.Single

        override suspend fun provideGlance(context: Context, id: GlanceId) {
            provideContent { MyContent() }
        }

        @Composable
        private fun MyContent() {
            // Gets the current size of this view
            val size = LocalSize.current
        }
    }
}
