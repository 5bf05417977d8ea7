// Small working replacement for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
// Only the members this app calls. It holds the settings and the defaults it is given; no server is
// reachable, so fetchAndActivate completes with false ("nothing new") and the getters answer from the
// defaults. A test may put a value in through the ordinary setDefaultsAsync call.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
