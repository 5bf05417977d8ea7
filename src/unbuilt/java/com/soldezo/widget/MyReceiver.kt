/*
 * Broadcast receiver whose onReceive takes no action for any context or intent.
 */
package com.soldezo.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
