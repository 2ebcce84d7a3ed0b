/*
 * Wraps one plan entry with its resolved ad id and exposes the entry's fields under the names that
 * loaders and AdCacSer use.
 */
package com.ralviria.dc.iwehhsnal.ads.core;

import com.ralviria.dc.iwehhsnal.model.AdRequestSpec;

/**
 * A plan entry together with the id that AdIdResolver gave it.
 */
public class AdConfig {
    private final AdRequestSpec spec;
    private final String adId;

    public AdConfig(AdRequestSpec spec, String adId) {
        this.spec = spec;
        this.adId = adId;
    }

    public int getType() {
        return spec.type;
    }

    /**
     * The sub type is the entry's network value, not a separate field.
     */
    public int getSubType() {
        return spec.network;
    }

    public int getSlot() {
        return spec.adProfile;
    }

    public String getAdId() {
        return adId;
    }
}
