/*
 * Glance receiver that routes widget update broadcasts to one SecondWidget instance.
 */
package com.soldezo.widget

import androidx.glance.appwidget.GlanceAppWidgetReceiver

class SecondWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: SecondWidget = SecondWidget()

}
