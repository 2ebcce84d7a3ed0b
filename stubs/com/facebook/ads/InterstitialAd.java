// Stand-in for Audience Network's InterstitialAd: its ad servers can't be reached here. It loads
// when its placement id is non-empty; show() reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(placementId);
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onError("No fill");
                }
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        // Both callbacks fire in one posted task with nothing drawn, unlike Audience Network,
        // where dismissal waits for the user to close the ad.
        handler.post(new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialDisplayed();
                adListener.onInterstitialDismissed();
            }
        });
        return true;
    }
}
