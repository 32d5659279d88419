// Stand-in for the ad SDK's initialization status: the ad service is not rebuilt here.
package com.google.android.gms.ads.initialization;

/**
 * Handed to OnInitializationCompleteListener; it holds no adapter status.
 */
public final class InitializationStatus {
}
