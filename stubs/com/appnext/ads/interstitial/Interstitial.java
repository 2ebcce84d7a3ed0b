// Stand-in for Appnext's Interstitial: Appnext's ad servers can't be reached here. It loads when
// its placement id is non-empty; showAd() reports closed once shown.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Interstitial {
    public interface Callbacks {
        void adLoaded();

        void adError(String error);

        void onAdClosed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private Callbacks callbacks;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(placementId);
                if (loaded) {
                    callbacks.adLoaded();
                } else {
                    callbacks.adError("No Ads");
                }
            }
        });
    }

    /**
     * showAd here shows nothing and only posts onAdClosed, unlike Appnext, which opens a
     * full-screen ad that the user closes.
     */
    public void showAd() {
        if (loaded) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onAdClosed();
                }
            });
        }
    }
}
