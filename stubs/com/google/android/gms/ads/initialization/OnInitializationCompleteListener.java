// Stand-in for the ad SDK's listener: the ad service is not rebuilt here.
package com.google.android.gms.ads.initialization;

/**
 * Told by MobileAds.initialize that initialization is complete.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
