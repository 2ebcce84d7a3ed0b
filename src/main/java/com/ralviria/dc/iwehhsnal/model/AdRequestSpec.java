package com.ralviria.dc.iwehhsnal.model;

/**
 * One entry of a slot's plan: the slot (adProfile), the ad network and the ad type that
 * AdFactory switches on.
 */
public class AdRequestSpec {
    public final int adProfile;
    public final int network;
    public final int type;

    public AdRequestSpec(int adProfile, int network, int type) {
        this.adProfile = adProfile;
        this.network = network;
        this.type = type;
    }
}
