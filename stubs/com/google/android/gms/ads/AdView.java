// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose served versions
// lack this API. Only the members this app calls. Initialising completes, a load answers with a plain
// stand-in ad (neutral texts, no media) through the SDK's callbacks on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The stand-in banner: loading shows one neutral line of text. */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Works without ad size or unit ID, which the SDK requires.
     */
    public void loadAd(AdRequest request) {
        post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Stand-in banner ad");
            removeAllViews();
            addView(text);
        });
    }
}
