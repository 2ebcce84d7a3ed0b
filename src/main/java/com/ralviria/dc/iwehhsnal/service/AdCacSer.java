package com.ralviria.dc.iwehhsnal.service;

import android.content.Context;
import android.view.ViewGroup;

import com.ralviria.dc.ehsgsdnal.ads.AdIdResolver;
import com.ralviria.dc.ehsgsdnal.ads.AdPlanner;
import com.ralviria.dc.ehsgsdnal.ads.SdkInitializer;
import com.ralviria.dc.iwehhsnal.ads.AdFactory;
import com.ralviria.dc.iwehhsnal.ads.core.AdBanner;
import com.ralviria.dc.iwehhsnal.ads.core.AdConfig;
import com.ralviria.dc.iwehhsnal.ads.core.AdLoader;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.model.AdRequestSpec;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps one loaded ad per slot. Each pair of methods is one thing under two names.
 */
public class AdCacSer {
    private static final HashMap<Integer, AdBanner> ads = new HashMap<>();
    /**
     * One token per running load; a load whose token was dropped or replaced is ignored.
     */
    private static final HashMap<Integer, Object> loads = new HashMap<>();
    /**
     * The last container asked for while no ad was ready.
     */
    private static final HashMap<Integer, ViewGroup> containers = new HashMap<>();

    public static void preloadAd(int slot) {
        load(slot);
    }

    /**
     * Walks the slot's plan in order and keeps the first ad that loads. A slot that holds a fresh
     * ad or is loading is left alone; an expired ad is loaded again.
     */
    public static void load(int slot) {
        AdBanner ad = ads.get(slot);
        if (loads.containsKey(slot) || (ad != null && !ad.isExpired())) {
            return;
        }
        ads.remove(slot);
        Object token = new Object();
        loads.put(slot, token);
        loadEntry(slot, token, AdPlanner.planFor(slot), 0);
    }

    private static void loadEntry(final int slot, final Object token, final List<AdRequestSpec> plan, final int index) {
        if (loads.get(slot) != token) {
            return;
        }
        if (index >= plan.size()) {
            loads.remove(slot);
            return;
        }
        AdRequestSpec spec = plan.get(index);
        // A null id means no mapping and a null loader no match: both go on to the next entry.
        String adId = AdIdResolver.getAdId(spec);
        AdLoader loader = adId == null ? null : AdFactory.createAdapter(new AdConfig(spec, adId));
        if (loader == null) {
            loadEntry(slot, token, plan, index + 1);
            return;
        }
        loader.load(SdkInitializer.appContext, new AdLoader.Listener() {
            @Override
            public void onLoaded(AdBanner ad) {
                if (loads.get(slot) != token) {
                    return;
                }
                loads.remove(slot);
                ads.put(slot, ad);
                ViewGroup container = containers.remove(slot);
                if (container != null) {
                    ad.show(container.getContext(), container, null);
                }
            }

            @Override
            public void onFailed() {
                loadEntry(slot, token, plan, index + 1);
            }
        });
    }

    public static void showAd(int slot, ViewGroup container) {
        show(slot, container);
    }

    /**
     * Shows the slot's ad in the container; with none ready, loads it and shows it in the last
     * container asked for when it arrives. A null container only loads.
     */
    public static void show(int slot, ViewGroup container) {
        if (container == null) {
            load(slot);
            return;
        }
        AdBanner ad = ads.get(slot);
        if (ad != null && !ad.isExpired()) {
            containers.remove(slot);
            ad.show(container.getContext(), container, null);
            return;
        }
        containers.put(slot, container);
        load(slot);
    }

    public static void releaseAd(int slot) {
        destroy(slot);
    }

    /**
     * Drops the slot's ad, its running load and its pending container.
     */
    public static void destroy(int slot) {
        ads.remove(slot);
        loads.remove(slot);
        containers.remove(slot);
    }

    public static boolean showInterstitial(int slot, Context context, AdManager.AdCallback callback) {
        return showAdWithCallback(slot, context, callback);
    }

    /**
     * Shows a ready ad full screen and returns true; the callback hears when it closes. Returns
     * false when nothing is ready; an expired ad is loaded again.
     */
    public static boolean showAdWithCallback(int slot, Context context, AdManager.AdCallback callback) {
        AdBanner ad = ads.get(slot);
        if (ad == null) {
            return false;
        }
        if (ad.isExpired()) {
            load(slot);
            return false;
        }
        ad.show(context, null, callback);
        return true;
    }
}
