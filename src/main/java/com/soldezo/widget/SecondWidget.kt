package com.soldezo.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class SecondWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        // Content comes from the shared WidgetContent composable.
        provideContent { WidgetContent() }
    }
}
