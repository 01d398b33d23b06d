// Stand-in for Facebook Audience Network's interstitial: no ad network is reached here, so loadAd()
// never loads and the listener is never called.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    /**
     * Shows nothing, unlike the real interstitial.
     */
    public void show() {
    }

    public void destroy() {
    }
}
