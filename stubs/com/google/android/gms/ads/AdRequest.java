// Stand-in for the ad SDK's ad request: the ad service is not rebuilt here.
package com.google.android.gms.ads;

/**
 * A request for an ad, with nothing to target.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * This builder returns an empty request, unlike the SDK's Builder, which can also carry
         * targeting such as keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
