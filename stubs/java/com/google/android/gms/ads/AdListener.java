// Stand-in for the Google Mobile Ads SDK's AdListener: AdLoader reports its load's failure here;
// loads never fill in these stand-ins.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
