package com.ralviria.dc;

public class AdGate {
    /**
     * True for a known (non-empty) location.
     */
    public static boolean isAllowed(String location) {
        return location.length() > 0;
    }
}
