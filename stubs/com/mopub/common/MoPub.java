// Stand-in for MoPub's SDK settings: MoPub's ad servers can't be reached here. It takes the
// location settings that the app passes in; with no ad requests to apply them to, it keeps none.
package com.mopub.common;

public class MoPub {
    public enum LocationAwareness { TRUNCATED }

    public static void setLocationAwareness(LocationAwareness awareness) {
    }

    public static void setLocationPrecision(int precision) {
    }
}
