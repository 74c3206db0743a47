/*
 * Stand-in for the Chartboost ad SDK: a network that never has an ad. It caches and shows nothing
 * and calls no server; it only lets the app's own code run.
 */
package com.chartboost.sdk;

/**
 * Callbacks for the app to override; with no ad shown, none is called.
 */
public class ChartboostDelegate {
    public void didDismissInterstitial(String location) {
    }
}
