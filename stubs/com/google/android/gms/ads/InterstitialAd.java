// Stand-in for the ad SDK's full-screen ad: the ad service is not rebuilt here. No ad server is
// reached, so no ad ever loads: isLoaded() answers false and there is never anything to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
