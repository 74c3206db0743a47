/*
 * Stand-in for the Chartboost ad SDK: a network that never has an ad. It caches and shows nothing
 * and calls no server; it only lets the app's own code run.
 */
package com.chartboost.sdk;

public class CBLocation {
    public static final String LOCATION_DEFAULT = "Default";
}
