// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose served versions
// lack this API. Only the members this app calls. Initialising completes, a load answers with a plain
// stand-in ad (neutral texts, no media) through the SDK's callbacks on the main thread.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
