/*
 * A continuation for ManageAndUpdate.update02 with fields for a context, a widget, state, an
 * iterator and a glance id. Resuming it stores the result, flags label, and re-enters update02,
 * passing itself.
 */
package app.composables.tabs

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import com.soldezo.widget.ManageAndUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateContinuation(
    val update: ManageAndUpdate,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var context: Context? = null
    var appWidget: GlanceAppWidget? = null
    var state: Any? = null
    var iterator: Iterator<*>? = null
    var glanceId: GlanceId? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The OR with Int.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        label = label or Int.MIN_VALUE
        return update.update02(null, null, this)
    }
}
