/*
 * Shows the same resource-driven three-column app grid inside the fragment_freeapps layout, with
 * ad id 31 shown in adContainer and ad id 8 shown on taps. Id 31 is preloaded in onCreate, shown
 * when the page becomes visible or resumes, and released when it is hidden or destroyed. Id 8 is
 * preloaded up front and shown before a tapped app's page opens in MeAppActivity with its URL,
 * label and icon. The static arrays filled in onCreate feed the adapter by grid position.
 */
package com.message.many.Fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.message.mm.shgd.many.MeAppActivity;
import com.message.mm.shgd.many.R;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class FreeAppsFragment extends Fragment {

    private View rootView;
    public static int[] logoResIds;
    public static String[] appUrls;
    public static String[] appLabels;
    private FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids are preloaded before any view exists; showAd for 31 and showAdWithCallback for
        // 8 come later.
        AdCacSer.preloadAd(31);
        AdCacSer.preloadAd(8);

        appLabels = getContext().getResources().getStringArray(R.array.app_labels);
        appUrls = getContext().getResources().getStringArray(R.array.app_urls);

        TypedArray arrays = getContext().getResources().obtainTypedArray(R.array.app_logos);
        final int length = arrays.length();
        logoResIds = new int[length];
        for(int i=0; i<length; i++){
            // An entry that is not a resource reference falls back to fp_facebook, so no cell is
            // left without an icon id.
            logoResIds[i] = arrays.getResourceId(i, R.mipmap.fp_facebook);
        }
        arrays.recycle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible pages show id 31 into adContainer, and hidden ones release it, so it is fetched
        // again on the next visible hint.
        if (isVisibleToUser) {
            AdCacSer.showAd(31, adContainer);
        } else {
            AdCacSer.releaseAd(31);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_freeapps, null);

        adContainer = (FrameLayout) rootView.findViewById(R.id.ad_container);

        GridView gridView = (GridView)rootView.findViewById(R.id.gv_freeapp);
        gridView.setNumColumns(3);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // All three arrays are read at this position, so app_urls and app_logos must have
                // at least as many entries as app_labels.
                return appLabels.length;
            }

            @Override
            public Object getItem(int position) {
                return appLabels[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if(convertView == null){
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_watched_app, parent, false);
                }

                ImageView appLogo = (ImageView)convertView.findViewById(R.id.logo);
                TextView appName = (TextView)convertView.findViewById(R.id.app_name);
                appLogo.setImageResource(logoResIds[position]);
                appName.setText(appLabels[position]);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // When the ad is shown, MeAppActivity starts from onComplete, which then
                        // releases id 8 and preloads a new one. When showAdWithCallback returns
                        // false, it starts right away with the same four values.
                        if(!AdCacSer.showAdWithCallback(8, v.getContext(), new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                MeAppActivity.start(v.getContext(), appUrls[position], appLabels[position], logoResIds[position]);
                                AdCacSer.releaseAd(8);
                                AdCacSer.preloadAd(8);
                            }
                        } )){
                            MeAppActivity.start(v.getContext(), appUrls[position], appLabels[position], logoResIds[position]);
                        }
                    }
                });

                return convertView;
            }
        });
        return rootView;
    }

    public static Fragment newInstance() {
        return new FreeAppsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming does not trigger setUserVisibleHint, so the ad is requested again here.
        AdCacSer.showAd(31, adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ids are released, including 8, which onComplete may have preloaded again after a
        // tap.
        AdCacSer.releaseAd(31);
        AdCacSer.releaseAd(8);
    }
}
