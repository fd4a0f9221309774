// Stand-in for the ad SDK's AdRequest: the ad service is not rebuilt here. It carries nothing;
// it only lets the app's code build a request and hand it to AdView and InterstitialAd.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
