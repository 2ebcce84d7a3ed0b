/*
 * Holds the application context, which SdkInitializer.initialize sets, and the ad unit identifier
 * strings that AdIdResolver reads at each lookup, all as mutable public static fields.
 */
package com.ralviria.dc.ehsgsdnal.ads;

import android.content.Context;

public class AdUnitIds {
    public static Context appContext = null;

    public static String adUnitPrimary, adUnitSecondary,
        adUnitTertiary, adUnitQuaternary, adUnitQuinary,
        adUnitBlank, adUnitSenary, adUnitSeptenary, adUnitOctonary;
    /**
     * The static block leaves these empty, so network 15 resolves to an empty string for as long
     * as they keep their starting values.
     */
    public static String placeholderUnitA = "", placeholderUnitB = "", placeholderUnitC = "",
        placeholderUnitD = "", placeholderUnitE = "";

    static{
        // These are assigned in a static initializer, which runs once when the class is first
        // used, before any read of these fields.
        adUnitPrimary = "AD_UNIT_ID_PRIMARY";
        adUnitSecondary = "AD_UNIT_ID_SECONDARY";
        adUnitTertiary = "AD_UNIT_ID_TERTIARY";
        adUnitQuaternary = "AD_UNIT_ID_QUATERNARY";
        adUnitQuinary = "AD_UNIT_ID_QUINARY";
        adUnitBlank = "";
        adUnitSenary = "AD_UNIT_ID_SENARY";
        adUnitSeptenary = "AD_UNIT_ID_SEPTENARY";
        adUnitOctonary = "AD_UNIT_ID_OCTONARY";
    }

}
