/*
 * Stand-in for the Facebook Audience Network ad SDK: a network that never fills. It shows nothing
 * and calls no server; it only lets the app's own code run.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
