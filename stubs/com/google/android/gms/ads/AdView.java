// Stand-in for the ad SDK's banner view: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that loads no ad and stays a blank strip.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, while the SDK's AdView stores the size and throws if it is set twice.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing, so the view stays blank; the SDK fetches an ad and shows it in the view.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
