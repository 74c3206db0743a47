/*
 * Stand-in for the Facebook Audience Network ad SDK: a network that never fills. It shows nothing
 * and calls no server; it only lets the app's own code run.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Never fills.
     */
    public void loadAd() {
        NoFill.report(this, () -> listener);
    }
}
