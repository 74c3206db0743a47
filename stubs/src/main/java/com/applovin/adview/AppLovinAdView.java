/*
 * Stand-in for the AppLovin ad SDK: a network that never has an ad. It shows nothing and calls no
 * server; it only lets the app's own code run.
 */
package com.applovin.adview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinAdSize;

/**
 * An empty banner: as wide as its container and as high as its size, so it takes the banner's place.
 */
public class AppLovinAdView extends View {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.getHeightDp() * density)));
    }

    /**
     * Loads nothing: there is no ad to load.
     */
    public void loadNextAd() {
    }
}
