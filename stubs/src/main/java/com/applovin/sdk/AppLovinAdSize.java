/*
 * Stand-in for the AppLovin ad SDK: a network that never has an ad. It shows nothing and calls no
 * server; it only lets the app's own code run.
 */
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER(50);

    private final int heightDp;

    AppLovinAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public int getHeightDp() {
        return heightDp;
    }
}
