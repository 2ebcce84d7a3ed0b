package com.message.mm.shgd.many;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.message.many.Fragment.AboutAdFragment;
import com.message.many.Fragment.FreeAppsFragment;
import com.message.many.Fragment.StatisticFragment;
import com.message.mm.shgd.many.out.lock.core.LockController;
import com.ralviria.dc.BaseActivity;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.iwehhsnal.bean.LockModeBean;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private android.support.v7.app.AlertDialog dialog;

    /**
     * Both icon arrays are indexed by tab position and must stay in the order of buildTabTitles:
     * statistics, free apps, settings.
     */
    public final static int[] selectedTabIcons = new int[]{
            R.mipmap.ic_statistical_enable,
            R.mipmap.ic_freeapp_ebable,
            R.mipmap.ic_setting_enable};
    public final static int[] tabIcons = new int[]{
            R.mipmap.ic_statistical,
            R.mipmap.ic_freeapp,
            R.mipmap.ic_setting};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        StartupHelper.init(getApplicationContext());
        setupTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the lock-mode check when the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        String jsonStr = AppPreferences.getLockModeJson(getApplicationContext());
        LockModeBean modeBean = new LockModeBean(jsonStr);
        // Only lock mode 1 attaches the lock controller, but onDestroy detaches it whichever mode
        // was read.
        if (modeBean.mode == 1) {
            LockController.getInstance().attach(this);
        }
    }

    /**
     * Sets up the view pager and its tab bar with custom tab views.
     */
    private void setupTabs() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.table_layout);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), buildTabTitles(), getTabIcons());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                // The tag is the tab index set in the loop below. With 3 tabs, the modulo maps
                // index 2 to 2, so it stays inside the 3-entry icon arrays.
                int position = (int) view.getTag();
                TextView mTitleTv = (TextView) view.findViewById(R.id.txt_title);
                mTitleTv.setTextColor(Color.WHITE);
                ImageView mIconIv = (ImageView) view.findViewById(R.id.img_title);
                mIconIv.setImageResource(selectedTabIcons[(position % tabLayout.getTabCount())]);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                int position = (int) view.getTag();
                TextView mTitleTv = (TextView) view.findViewById(R.id.txt_title);
                mTitleTv.setTextColor(Color.parseColor("#88ffffff"));
                ImageView mIconIv = (ImageView) view.findViewById(R.id.img_title);
                mIconIv.setImageResource(tabIcons[(position % tabLayout.getTabCount())]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Gives each tab its custom view and tags it with its index, which the listener above
        // casts back to int. Only tab 0 is styled as selected here, to match the first page set
        // below.
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            TabLayout.Tab mTabAt = tabLayout.getTabAt(index);
            if (mTabAt != null) {
                mTabAt.setCustomView(adapter.createTabView(index));
                if (mTabAt.getCustomView() != null) {
                    View view = mTabAt.getCustomView();
                    view.setTag(index);
                    if (index == 0) {
                        TextView mTitleTv = (TextView) view.findViewById(R.id.txt_title);
                        mTitleTv.setTextColor(Color.WHITE);
                        ImageView mIconIv = (ImageView) view.findViewById(R.id.img_title);
                        mIconIv.setImageResource(selectedTabIcons[(index % tabLayout.getTabCount())]);
                    }
                }
            }
        }
        viewPager.setCurrentItem(0);
    }

    private List<String> buildTabTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("Statistical");
        titles.add("Free App");
        titles.add("Setting");
        return titles;
    }

    private int[] getTabIcons() {
        return tabIcons;
    }

    /**
     * Posts an ongoing notification with id 1002, and cancelNotification must use that same id to
     * remove it. FLAG_UPDATE_CURRENT updates any existing PendingIntent for request code 1003
     * instead of creating another.
     */
    public static void showNotification(Context mContext) {

        int notifyId = 1002;
        int requestCode = 1003;

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setOngoing(true);
        mBuilder.setWhen(0);
        mBuilder.setContentTitle(mContext.getString(R.string.notifi_start_messenger_title));
        mBuilder.setContentText(mContext.getString(R.string.notifi_start_messenger_content));

        PendingIntent contentIntent = PendingIntent.getActivity(mContext, requestCode, new Intent(mContext, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        //设置通知点击的行为
        mBuilder.setContentIntent(contentIntent);
        //设置通知图标和应用程序图标
        mBuilder.setLargeIcon(((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap());
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);

        Notification notification = mBuilder.build();
        // Assigning, rather than OR-ing, replaces every flag the builder set with
        // FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(notifyId, notification);
    }

    public static void cancelNotification(Context mContext) {
        int notifyId = 1002;
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(notifyId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LockController.getInstance().detach();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. After that, the exit screen opens and interstitial
        // 62 is requested with the application context.
        super.onBackPressed();
        startActivity(new Intent(this, ExitAppActivity.class));
        showExitAd();
    }

    private void showExitAd() {
        AdCacSer.showInterstitial(62, getApplicationContext(), new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // Id 62 is released only when the interstitial closes.
                AdCacSer.destroy(62);
            }
        });
    }

    /**
     * Titles are copied into the adapter's own list, so later changes to the caller's list do not
     * change getCount. The icon array is kept by reference.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> titles = new ArrayList<>();
        private int[] icons;

        public TabPagerAdapter(FragmentManager fm, List<String> titles, int[] icons) {
            super(fm);
            this.titles.clear();
            this.titles.addAll(titles);
            this.icons = icons;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = StatisticFragment.newInstance();
                    break;
                case 1:
                    fragment = FreeAppsFragment.newInstance();
                    break;
                case 2:
                    fragment = AboutAdFragment.newInstance();
                    break;
                // Any position above 2 falls back to the statistics page.
                default:
                    fragment = StatisticFragment.newInstance();
                    break;
            }
            Log.e("position", position + "");
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        public View createTabView(int position) {
            // Inflated with a null parent, so the tab_item root's layout params are not applied at
            // this point.
            View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item, null);
            TextView title = (TextView) tabView.findViewById(R.id.txt_title);
            title.setText(titles.get(position));
            ImageView icon = (ImageView) tabView.findViewById(R.id.img_title);
            // position must be below both the title count and the icon array length, or this
            // throws.
            icon.setImageResource(icons[position]);
            return tabView;
        }
    }

}
