/*
 * Receives the Mobile Ads SDK's initialization callback and ignores the reported status, so
 * nothing depends on initialization finishing.
 */
package com.solnotra.vcss;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
