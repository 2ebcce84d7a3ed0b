package com.message.mm.shgd.many;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Launch records in one SQLite table, one row per package.
 */
public class LaunchRecordDao {
    private static final String TABLE = "launch_record";
    private static final String PACKAGE_NAME = "package_name";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String LAST_LAUNCH_TIME = "last_launch_time";

    private final SQLiteOpenHelper helper;

    public LaunchRecordDao(Context context) {
        helper = new SQLiteOpenHelper(context, "launch_record.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + PACKAGE_NAME + " TEXT PRIMARY KEY, "
                        + LAUNCH_COUNT + " INTEGER NOT NULL, " + LAST_LAUNCH_TIME + " INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The package's record, null when there is none.
     */
    public LaunchRecord query(String packageName) {
        List<LaunchRecord> records = select(PACKAGE_NAME + " = ?", new String[]{packageName});
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * Every record, the most launched first.
     */
    public List<LaunchRecord> queryAll() {
        return select(null, null);
    }

    public void insert(LaunchRecord record) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.insert(TABLE, null, toValues(record));
        } finally {
            db.close();
        }
    }

    public void update(LaunchRecord record) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.update(TABLE, toValues(record), PACKAGE_NAME + " = ?", new String[]{record.getPackageName()});
        } finally {
            db.close();
        }
    }

    private List<LaunchRecord> select(String selection, String[] args) {
        List<LaunchRecord> records = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(TABLE, null, selection, args, null, null, LAUNCH_COUNT + " DESC");
        try {
            while (cursor.moveToNext()) {
                LaunchRecord record = new LaunchRecord();
                record.setPackageName(cursor.getString(cursor.getColumnIndexOrThrow(PACKAGE_NAME)));
                record.setLaunchCount(cursor.getInt(cursor.getColumnIndexOrThrow(LAUNCH_COUNT)));
                record.setLastLaunchTime(cursor.getLong(cursor.getColumnIndexOrThrow(LAST_LAUNCH_TIME)));
                records.add(record);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return records;
    }

    private static ContentValues toValues(LaunchRecord record) {
        ContentValues values = new ContentValues();
        values.put(PACKAGE_NAME, record.getPackageName());
        values.put(LAUNCH_COUNT, record.getLaunchCount());
        values.put(LAST_LAUNCH_TIME, record.getLastLaunchTime());
        return values;
    }
}
