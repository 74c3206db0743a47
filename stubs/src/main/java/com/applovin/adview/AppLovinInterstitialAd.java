/*
 * Stand-in for the AppLovin ad SDK: a network that never has an ad. It shows nothing and calls no
 * server; it only lets the app's own code run.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }

    public static boolean isAdReadyToDisplay(Context context) {
        return false;
    }

    /**
     * Shows nothing: no ad is ever ready.
     */
    public static void show(Context context) {
    }
}
