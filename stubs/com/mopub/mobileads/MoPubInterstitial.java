// Stand-in for MoPub's MoPubInterstitial: MoPub's ad servers can't be reached here. It loads when
// its unit id is non-empty; show() reports shown, then dismissed.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, String errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = !TextUtils.isEmpty(adUnitId);
                if (ready) {
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                } else {
                    listener.onInterstitialFailed(MoPubInterstitial.this, "NO_FILL");
                }
            }
        });
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialShown(MoPubInterstitial.this);
                // Dismissal follows at once in this stub, unlike MoPub, where
                // onInterstitialDismissed comes only after the user closes the displayed ad.
                listener.onInterstitialDismissed(MoPubInterstitial.this);
            }
        });
        return true;
    }
}
