/*
 * Creates an AppOpenManager and calls init with the activity as context, only on Android Q or
 * later.
 */
package app.main.lambdas

import android.app.Activity
import android.os.Build
import com.soldezo.AppOpenManager

val AppOpenAdInitializer: suspend (Activity) -> Unit = { activity ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        AppOpenManager().init(context = activity)
    }
}
