// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback. Loads never fill in these
// stand-ins, so no full-screen ad is ever shown and this is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
