/*
 * Maps an ad request to the unit or placement identifier string for its network. getAdId picks a
 * lookup by the spec's network code, and that lookup switches on the spec's ad profile. Network
 * codes other than 0, 2, 11, 14 and 15 give null, and so does any profile a lookup does not list,
 * so callers must handle a null result. The lookups read the static fields of AdUnitIds or return
 * string literals, and keep no state of their own.
 */
package com.ralviria.dc.ehsgsdnal.ads;

import com.ralviria.dc.iwehhsnal.model.AdRequestSpec;

public class AdIdResolver {
    /**
     * spec must not be null, since its network field is read at once. For example, network 11 with
     * profile 28 goes to getAdMobId and returns AdUnitIds.adUnitSecondary.
     */
    public static String getAdId(AdRequestSpec spec){
        switch(spec.network) {
            case 0:
                return getNullId(spec);
            case 2:
                return getFacebookId(spec);
            case 11:
                return getAdMobId(spec);
            case 14:
                return getBlankId(spec);
            case 15:
                return getMopubUnitId(spec);
            default:
                return null;
        }
    }

    /**
     * Profiles that are not listed fall out of the switch to the final null. The placeholder units
     * in AdUnitIds start as empty strings, so a listed profile can still give an empty identifier.
     */
    private static String getMopubUnitId(AdRequestSpec spec){
        switch (spec.adProfile){
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 46:
                return AdUnitIds.placeholderUnitB;
            case 7:
            case 8:
            case 49:
            case 51:
            case 62:
                return AdUnitIds.placeholderUnitC;

            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
                return AdUnitIds.placeholderUnitA;
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 63:
                return AdUnitIds.placeholderUnitE;
            case 48:
            case 50:
            case 61:
            case 64:
                return AdUnitIds.placeholderUnitD;
        }

        return null;
    }

    /**
     * Every profile gives null, so network 0 never resolves to an identifier.
     */
    private static String getNullId(AdRequestSpec spec){
        switch(spec.adProfile){
            default:
                return null;
        }
    }

    private static String getFacebookId(AdRequestSpec spec){
        switch(spec.adProfile){
            case 7:
            case 49:
            case 51:
            case 62:
                 return "FACEBOOK_PLACEMENT_ID_1";
            case 8:
                return "FACEBOOK_PLACEMENT_ID_2";
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 63:
                return "FACEBOOK_PLACEMENT_ID_3";
            case 61:
            case 64:
                return "FACEBOOK_PLACEMENT_ID_4";
            default:
                return null;
        }
    }

    /**
     * Here profile 63 goes to the primary unit, although other methods group it with 28 to 32.
     * Profiles 3 and 4 give adUnitBlank, which is an empty string.
     */
    private static String getAdMobId(AdRequestSpec spec){
        switch(spec.adProfile){
            case 10:
            case 11:
            case 12:
            case 23:
            case 46:
            case 63:
                return AdUnitIds.adUnitPrimary;
            case 28:
                return AdUnitIds.adUnitSecondary;
            case 29:
            case 32:
                return AdUnitIds.adUnitTertiary;
            case 30:
            case 31:
                return AdUnitIds.adUnitQuaternary;
            case 48:
            case 50:
            case 61:
            case 64:
                return AdUnitIds.adUnitQuinary;
            case 49:
            case 51:
                return AdUnitIds.adUnitOctonary;
            case 3:
            case 4:
                return AdUnitIds.adUnitBlank;
            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
                return AdUnitIds.adUnitSeptenary;
            case 7:
            case 8:
            case 62:
                return AdUnitIds.adUnitSenary;
            default:
                return null;
        }
    }

    /**
     * Both groups return the empty string, so splitting them does not change the result. Listed
     * profiles give an empty string and all others give null, so callers can tell the two cases
     * apart.
     */
    private static String getBlankId(AdRequestSpec spec){
        switch(spec.adProfile){
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 46:
            case 48:
            case 50:
            case 61:
            case 64:
                return "";
            case 7:
            case 8:
            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
            case 49:
            case 51:
            case 62:
                return "";
            default:
                return null;
        }
    }
}
