// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: the ad events the app handles.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * This stub has only this callback, while the SDK class also declares load, failure and open
     * callbacks.
     */
    public void onAdClosed() {
    }
}
