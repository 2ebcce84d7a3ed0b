/*
 * Lists stored app launch records with each app's share of all launches, and starts an app when
 * its row is tapped. refreshStatistics runs on every resume and replaces the adapter's rows with
 * everything LaunchRecordDao returns, so counts added elsewhere appear the next time the screen is
 * shown. A tap first records the launch through recordLaunch, then tries ad id 8 and starts the
 * app either from the ad's onComplete or directly. recordLaunch and launchApp take only a Context
 * and a package name and use no fragment state.
 */
package com.message.many.Fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.message.mm.shgd.many.LaunchRecord;
import com.message.mm.shgd.many.LaunchRecordDao;
import com.message.mm.shgd.many.R;
import com.ralviria.dc.ehsgsdnal.prefs.AppPreferences;
import com.ralviria.dc.ehsgsdnal.prefs.Logger;
import com.ralviria.dc.iwehhsnal.ads.manager.AdManager;
import com.ralviria.dc.iwehhsnal.service.AdCacSer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticFragment extends Fragment {

    private View contentView;
    private RecyclerView recyclerView;
    /**
     * Created in initRecyclerView; until then refreshStatistics does nothing.
     */
    private StatisticAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_statistic, null);
        initRecyclerView();
        try{
            Logger.log("tag", AppPreferences.randomPercent()+"");
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            Logger.log("tag", AppPreferences.randomPercent()+"");
        }

        return contentView;
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView)contentView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new StatisticAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void refreshStatistics(){
        if(adapter != null){
            // Clearing first keeps rows from being appended twice, and addRecords then recomputes
            // the total over the fresh list.
            adapter.clearRecords();
            adapter.addRecords(loadRecords());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatistics();
    }


    public static Fragment newInstance() {
        return new StatisticFragment();
    }

    private List<LaunchRecord> loadRecords() {
        return new LaunchRecordDao(getContext()).queryAll();
    }

    /**
     * Looks up the record by package name: a new package starts at count 1, an existing one is
     * incremented, and either way the last launch time becomes now. Both preference keys are
     * updated on every call as well, with the counter going from its stored value, or 0 if absent,
     * to one more.
     */
    public static void recordLaunch(Context context, String packageName){
        final LaunchRecordDao launchRecordDao = new LaunchRecordDao(context);
        final LaunchRecord record = launchRecordDao.query(packageName);
        if (record == null){
            final LaunchRecord launchRecord = new LaunchRecord();
            launchRecord.setLastLaunchTime(System.currentTimeMillis());
            launchRecord.setLaunchCount(1);
            launchRecord.setPackageName(packageName);
            launchRecordDao.insert(launchRecord);
        } else {
            record.setLaunchCount(record.getLaunchCount()+1);
            record.setPackageName(packageName);
            record.setLastLaunchTime(System.currentTimeMillis());
            launchRecordDao.update(record);
        }

        int count = PreferenceManager.getDefaultSharedPreferences(context).getInt("TODAY_LAUNCHER_COUNT", 0);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("TODAY_LAUNCHER_COUNT", count+1).apply();

        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("LAST_LAUNCHER_TIME", System.currentTimeMillis()).apply();
    }



    public static void launchApp(Context context, String packageName){
        // Stays null after a failed lookup, which ends the method without starting anything.
        PackageInfo packageInfo = null;

        try{
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        if(packageInfo == null){
            return;
        }
        // Restricting the MAIN/LAUNCHER query to this package finds that app's own launcher
        // activities.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(packageInfo.packageName);

        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        ResolveInfo ri;
        try{
            // An empty result makes next() throw NoSuchElementException, which the catch below
            // logs, so an app with no launcher activity is not started. When there are several,
            // only the first is used.
            ri = apps.iterator().next();
            if(ri != null ){
                String packageNames = ri.activityInfo.packageName;
                String className = ri.activityInfo.name;

                Intent launchableAppIntent = new Intent(Intent.ACTION_MAIN);
                launchableAppIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName cn = new ComponentName(packageNames, className);

                launchableAppIntent.setComponent(cn);
                // The context may not be an activity, and starting an activity from a non-activity
                // context requires FLAG_ACTIVITY_NEW_TASK.
                launchableAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchableAppIntent);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private static class StatisticAdapter extends RecyclerView.Adapter<StatisticViewHolder>{
        /**
         * Rows in the order the DAO returned them; position indexes this list both when binding
         * and when handling a tap.
         */
        List<LaunchRecord> records = new ArrayList<>();
        /**
         * Despite its name, this holds the sum of launch counts over all rows and serves as the
         * denominator of each row's percentage.
         */
        int maxCount;

        public void addRecords(List<LaunchRecord> appRecords){
            // Rows are appended, and the sum is recomputed over the whole list; refreshStatistics
            // clears first, so the sum covers only the current rows.
            records.addAll(appRecords);
            maxCount = 0;
            for(LaunchRecord record : records){
                maxCount += record.getLaunchCount();
            }
        }

        public void clearRecords(){
            records.clear();
        }

        @Override
        public StatisticViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistic, null);
            return new StatisticViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StatisticViewHolder holder, final int position) {
            holder.bindRecord(records.get(position), maxCount);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    final LaunchRecord record = records.get(position);
                    // The launch is counted before the ad and before launchApp, so a tap on an app
                    // that can no longer be found still raises its count.
                    recordLaunch(v.getContext(), record.getPackageName());
                    // When the ad is shown, the app starts from onComplete, which also releases
                    // and preloads id 8. When the call returns false, the app starts at once.
                    if (!AdCacSer.showAdWithCallback(8, v.getContext(), new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            launchApp(v.getContext(), record.getPackageName());
                            AdCacSer.releaseAd(8);
                            AdCacSer.preloadAd(8);
                        }
                    })) {
                        launchApp(v.getContext(), record.getPackageName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    private static class StatisticViewHolder extends RecyclerView.ViewHolder{
        private final SimpleDateFormat dateFormat;
        ImageView logoView;
        TextView appNameView;
        TextView countView;
        TextView timeView;
        TextView percentView;
        View rootView;
        private final PackageManager packageManager;

        public StatisticViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            packageManager = itemView.getContext().getPackageManager();
            logoView = (ImageView)itemView.findViewById(R.id.logo);
            appNameView = (TextView)itemView.findViewById(R.id.app_name);
            percentView = (TextView)itemView.findViewById(R.id.launch_percent);
            timeView = (TextView)itemView.findViewById(R.id.launch_time);
            countView = (TextView)itemView.findViewById(R.id.launch_count);

            // Formats times with this pattern in the device's default locale, using one formatter
            // per holder.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }

        void bindRecord(LaunchRecord record, int totalCount){
            try {
                final ApplicationInfo info = packageManager.getApplicationInfo(record.getPackageName(), PackageManager.GET_META_DATA);
                appNameView.setText(packageManager.getApplicationLabel(info));
                final Drawable drawable = packageManager.getApplicationIcon(info);
                logoView.setImageDrawable(drawable);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // An uninstalled app shows its package name, not the last row's name and icon.
                appNameView.setText(record.getPackageName());
                logoView.setImageDrawable(null);
            }

            // A stored time of 0 counts as never launched and shows an empty field.
            if(record.getLastLaunchTime() == 0){
                timeView.setText("");
            }else{
                timeView.setText(dateFormat.format(new Date(record.getLastLaunchTime())));
            }

            if(totalCount != 0){
                // Integer percentage, rounded down. Example: counts 2 and 1 give a total of 3, so
                // the rows show 66% and 33%, which need not add up to 100.
                percentView.setText(record.getLaunchCount() * 100 / totalCount + "%");
            }else{
                // A zero total would divide by zero, so every row shows 0% instead.
                percentView.setText("0%");
            }

            countView.setText(record.getLaunchCount() + "");
        }
    }
}
