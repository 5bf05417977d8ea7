/*
 * Glance ActionCallback whose suspending onAction receives the context, the widget's GlanceId and
 * the click parameters, and does no work.
 */
package com.soldezo.widget

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

class RefreshAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
    }
}
