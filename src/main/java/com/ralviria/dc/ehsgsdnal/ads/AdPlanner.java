/*
 * Builds the ordered list of ad request specs for one ad profile. planFor switches on the profile
 * and appends one spec per network, each built as AdRequestSpec(profile, network, third argument),
 * in the order the networks are listed. The network codes are the ones AdIdResolver.getAdId
 * switches on, except 3 in the five-network plan, which it does not list and so resolves to null.
 * An unknown profile returns an empty list, never null.
 */
package com.ralviria.dc.ehsgsdnal.ads;

import java.util.ArrayList;

import com.ralviria.dc.iwehhsnal.model.AdRequestSpec;

public class AdPlanner {
    /**
     * Returns a new list on each call. For example, profile 61 gives four specs in order: networks
     * 2, 11, 15 and 14, with third arguments 3, 1, 3 and 3.
     */
    public static ArrayList<AdRequestSpec> planFor(int adProfile){
        ArrayList<AdRequestSpec> adSpecs = new ArrayList<>();

        switch (adProfile){
            case 4:
            case 10:
            case 11:
            case 12:
            case 23:
            case 46:
            case 48:
            case 50:
                addEntry(adSpecs, new AdRequestSpec(adProfile, 11, 1));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 15, 3));
                break;
            case 7:
            case 8:
            case 49:
            case 51:
            case 62:
                addEntry(adSpecs, new AdRequestSpec(adProfile, 2, 4));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 11, 4));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 15, 4));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 14, 4));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 3, 4));
                break;
            case 24:
            case 25:
            case 26:
            case 27:
            case 47:
                addEntry(adSpecs, new AdRequestSpec(adProfile, 11, 4));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 15, 4));
                break;
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 63:
                addEntry(adSpecs, new AdRequestSpec(adProfile, 2, 7));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 11, 2));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 15, 3));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 14, 3));
                break;
            // Profile 3 gets a single spec for network 0, which AdIdResolver always resolves to
            // null.
            case 3:
                addEntry(adSpecs, new AdRequestSpec(adProfile, 0, 1));
                break;
            case 61:
            case 64:
                addEntry(adSpecs, new AdRequestSpec(adProfile, 2, 3));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 11, 1));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 15, 3));
                addEntry(adSpecs, new AdRequestSpec(adProfile, 14, 3));
                break;
            default: break;
        }
        return adSpecs;
    }

    /**
     * planFor always passes a list it has just created, so this null check never skips an add.
     */
    private static void addEntry(ArrayList<AdRequestSpec> adSpecs, AdRequestSpec spec){
        if(adSpecs != null){
            adSpecs.add(spec);
        }
    }
}
