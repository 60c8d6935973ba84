// Stand-in for the Google Mobile Ads SDK's MobileAds: there is no ad service to reach here, so
// initialize does nothing (every load in these stand-ins reports no fill).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
