// Stand-in for the ad SDK's entry point: the ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Connects to no ad service; it reports initialization complete at once.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once on the caller's thread with an empty status; the SDK starts
        // adapters in the background and reports later with each adapter's status.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
