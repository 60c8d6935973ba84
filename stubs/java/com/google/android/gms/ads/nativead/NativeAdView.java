// Stand-in for the Google Mobile Ads SDK's NativeAdView: a plain FrameLayout around the views that
// show a native ad's assets. The SDK registers them for clicks and impressions; there is no ad
// service here (loads never fill), so the setters keep nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
