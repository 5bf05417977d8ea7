// Small working replacement for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
// Only the members this app calls. It holds the settings and the defaults it is given; no server is
// reachable, so fetchAndActivate completes with false ("nothing new") and the getters answer from the
// defaults. A test may put a value in through the ordinary setDefaultsAsync call.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds); }
    }
}
