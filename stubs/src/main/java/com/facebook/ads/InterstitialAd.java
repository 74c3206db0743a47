/*
 * Stand-in for the Facebook Audience Network ad SDK: a network that never fills. It shows nothing
 * and calls no server; it only lets the app's own code run.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fills.
     */
    public void loadAd() {
        NoFill.report(this, () -> listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing: no ad is ever loaded.
     */
    public void show() {
    }

    /**
     * Drops the listener, so a destroyed ad reports nothing more.
     */
    public void destroy() {
        listener = null;
    }
}
