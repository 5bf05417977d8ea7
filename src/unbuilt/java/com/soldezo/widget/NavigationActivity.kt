/*
 * AppCompat activity whose companion exposes a destination key string.
 */
package com.soldezo.widget

import androidx.appcompat.app.AppCompatActivity

class NavigationActivity : AppCompatActivity() {
    companion object {
        val KEY_DESTINATION = "destination"
    }
}
