/*
 * Plain JUnit tests, with no Android runtime, of the ad rules. They check which network and type
 * each profile's plan lists, and in what order. They also check which id a profile and network
 * resolve to, which codes CodeFilter holds, and which loader AdFactory builds for a type and
 * network.
 */
package com.ralviria.dc.ehsgsdnal.ads;

import static org.junit.Assert.*;

import com.ralviria.dc.iwehhsnal.ads.AdFactory;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;
import com.ralviria.dc.iwehhsnal.model.AdRequestSpec;

import org.junit.Test;

public class AdRulesTest {
    /**
     * Joins each spec as network/type with spaces and asserts that every spec keeps the profile
     * asked for; an empty plan gives "".
     */
    private static String plan(int profile) {
        StringBuilder s = new StringBuilder();
        for (AdRequestSpec spec : AdPlanner.planFor(profile)) {
            assertEquals(profile, spec.adProfile);
            s.append(spec.network).append('/').append(spec.type).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void plansListNetworksInOrder() {
        // Profile 10, for example, plans network 11 with type 1, then network 15 with type 3.
        assertEquals("11/1 15/3", plan(10));
        assertEquals("2/4 11/4 15/4 14/4 3/4", plan(8));
        assertEquals("11/4 15/4", plan(24));
        assertEquals("2/7 11/2 15/3 14/3", plan(31));
        assertEquals("0/1", plan(3));
        assertEquals("2/3 11/1 15/3 14/3", plan(61));
        assertEquals("", plan(99));
    }

    private static String id(int profile, int network) {
        return AdIdResolver.getAdId(new AdRequestSpec(profile, network, 1));
    }

    @Test
    public void idIsNullWithoutMappingAndEmptyWhenBlank() {
        // Null means no id is mapped for that profile and network; "" means one is mapped but
        // blank.
        assertNull(id(99, 11));
        assertNull(id(8, 3));
        assertNull(id(3, 0));
        assertNull(id(4, 15));
        assertEquals("", id(10, 14));
        assertEquals("", id(3, 11));
        assertEquals("FACEBOOK_PLACEMENT_ID_2", id(8, 2));
    }

    @Test
    public void codeFilterHoldsBannerProfiles() {
        // The values on each side of 28 and 63 are checked.
        assertTrue(CodeFilter.containsCode(28) && CodeFilter.containsCode(63));
        assertFalse(CodeFilter.containsCode(27) || CodeFilter.containsCode(64));
    }

    @Test
    public void factoryPicksLoaderByTypeAndSubtype() {
        String[] rows = {"1 2 FacebookBannerLoader", "1 11 AdMobBannerLoader", "1 5 null",
                "2 13 AdMobBannerLoader", "2 2 null", "3 8 AppnextLoader", "3 9 AppnextBannerLoader",
                "3 14 MoPubInterstitialLoader", "3 15 InterstitialLoader", "4 12 NativeLoader",
                "4 3 VideoLoader", "4 14 MoPubLoader", "4 15 AppnextInterstitialLoader",
                "7 2 ExpressLoader", "7 3 null", "5 2 null"};
        for (String row : rows) {
            String[] f = row.split(" ");
            // Each row reads type, network, expected loader; the spec takes the network second and
            // the type third, with the profile fixed at 1.
            AdLoader loader = AdFactory.createAdapter(new AdConfig(new AdRequestSpec(
                    1, Integer.parseInt(f[1]), Integer.parseInt(f[0])), "id"));
            // The row is the failure message, so a failing row names itself; "null" stands for no
            // loader.
            assertEquals(row, f[2], loader == null ? "null" : loader.getClass().getSimpleName());
        }
    }
}
