// Stand-in for the ad SDK's banner view: the ad service is not rebuilt here. It is an empty
// banner slot that layouts can hold and that takes no room; no ad server is reached, so
// nothing ever loads into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
