// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose served versions
// lack this API. Only the members this app calls. Initialising completes, a load answers with a plain
// stand-in ad (neutral texts, no media) through the SDK's callbacks on the main thread.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) { this.testDeviceIds = testDeviceIds; }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = new ArrayList<>(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds); }
    }
}
