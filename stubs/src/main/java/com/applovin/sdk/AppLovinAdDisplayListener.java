/*
 * Stand-in for the AppLovin ad SDK: a network that never has an ad. It shows nothing and calls no
 * server; it only lets the app's own code run.
 */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
