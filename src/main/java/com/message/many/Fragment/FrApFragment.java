/*
 * Shows a three-column grid of apps built from resource arrays, and a tap on a cell tries to show
 * ad id 8 and then opens that cell's URL in NetActiivty. onCreate fills three static arrays, and
 * the adapter reads all of them at the same grid position. onCreate must therefore run before the
 * grid asks for any views.
 */
package com.message.many.Fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.message.mm.shgd.many.NetActiivty;
import com.message.mm.shgd.many.R;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

public class FrApFragment extends Fragment {

    public static int[] logoResIds;
    public static String[] appUrls;
    public static String[] appLabels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appLabels = getContext().getResources().getStringArray(R.array.app_labels);
        appUrls = getContext().getResources().getStringArray(R.array.app_urls);

        TypedArray arrays = getContext().getResources().obtainTypedArray(R.array.app_logos);
        final int length = arrays.length();
        logoResIds = new int[length];
        for(int i=0; i<length; i++){
            // An entry that is not a resource reference falls back to fp_facebook, so every cell
            // gets some icon.
            logoResIds[i] = arrays.getResourceId(i, R.mipmap.fp_facebook);
        }
        Logger.log("tag", AppPreferences.randomPercent() + "");
        // The TypedArray must be recycled after use; the ids already copied into logoResIds stay
        // valid.
        arrays.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final GridView gridView = new GridView(getActivity().getApplicationContext());
        gridView.setNumColumns(3);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The label array sets the cell count, so app_urls and app_logos need at least
                // this many entries for getView and the click handler to stay in range.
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
                // Rows are reused, so the icon, label and click listener are all set again for the
                // new position.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_watched_app, parent, false);
                }

                final ImageView appLogo = (ImageView) convertView.findViewById(R.id.logo);
                final TextView appName = (TextView) convertView.findViewById(R.id.app_name);
                appLogo.setImageResource(logoResIds[position]);
                appName.setText(appLabels[position]);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // When the ad call returns true, the page opens from onComplete, which
                        // also releases id 8 and preloads it for the next tap. When it returns
                        // false, the page opens at once.
                        if (!AdCacSer.showAdWithCallback(8, v.getContext(), new AdManager.AdCallback() {
                            @Override
                            public void onComplete() {
                                NetActiivty.start(v.getContext(), appUrls[position]);
                                AdCacSer.releaseAd(8);
                                AdCacSer.preloadAd(8);
                            }
                        })) {
                            NetActiivty.start(v.getContext(), appUrls[position]);
                        }
                    }
                });

                return convertView;
            }
        });
        return gridView;
    }
}
