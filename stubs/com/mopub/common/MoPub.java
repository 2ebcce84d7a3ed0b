// Stand-in for MoPub's SDK settings: MoPub's ad servers can't be reached here. It keeps the
// location settings that the app passes in.
package com.mopub.common;

public class MoPub {
    public enum LocationAwareness { NORMAL, TRUNCATED, DISABLED }

    private static LocationAwareness locationAwareness = LocationAwareness.NORMAL;
    private static int locationPrecision = 6;

    public static void setLocationAwareness(LocationAwareness awareness) {
        locationAwareness = awareness;
    }

    public static void setLocationPrecision(int precision) {
        locationPrecision = precision;
    }
}
