// Stand-in for Appnext's BannerView: Appnext's ad servers can't be reached here. It loads when its
// placement id is non-empty and shows a plain placeholder with the word "Ad".
package com.appnext.banners;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    private String placementId;
    private BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFB300);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    bannerListener.onError("No Ads");
                } else {
                    bannerListener.onAdLoaded(placementId);
                }
            }
        });
    }
}
