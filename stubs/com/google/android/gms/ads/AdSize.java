// Stand-in for the ad SDK's banner size: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * The banner sizes that the app names.
 */
public final class AdSize {

    /** The standard banner. */
    public static final AdSize BANNER = new AdSize();

    /**
     * This stub holds no width or height, unlike the SDK, where BANNER is 320 by 50 dp.
     */
    private AdSize() {
    }
}
