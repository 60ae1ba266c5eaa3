// Stand-in for the ad SDK's StartAppAd; an ad service is not rebuilt here. It shows no ad.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        // Always reports not displayed; the real SDK shows a loaded ad.
        listener.adNotDisplayed(this);
    }
}
