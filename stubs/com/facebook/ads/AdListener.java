// Stand-in for Audience Network's AdListener: its ad servers can't be reached here.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded();

    void onError(String errorMessage);
}
