// Stand-in for Audience Network's InterstitialAdListener: its ad servers can't be reached here.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed();

    void onInterstitialDismissed();
}
