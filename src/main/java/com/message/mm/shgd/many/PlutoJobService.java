package com.message.mm.shgd.many;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/**
 * A periodic job that keeps the ongoing notification as the settings say.
 */
@TargetApi(21)
public class PlutoJobService extends JobService {
    private static final int JOB_ID = 1001;

    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, PlutoJobService.class))
                .setPeriodic(AlarmManager.INTERVAL_FIFTEEN_MINUTES)
                .build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        NotificationSettings.getInstance().refresh(getApplicationContext());
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
