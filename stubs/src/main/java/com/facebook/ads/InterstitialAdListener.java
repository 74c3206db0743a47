/*
 * Stand-in for the Facebook Audience Network ad SDK: a network that never fills. It shows nothing
 * and calls no server; it only lets the app's own code run.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
