/*
 * Stand-in for the AppLovin ad SDK: a network that never has an ad. It shows nothing and calls no
 * server; it only lets the app's own code run.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    /**
     * Takes the listener; with no ad shown, it is never called.
     */
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }
}
