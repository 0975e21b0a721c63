/*
 * Keeps one process-wide helper, built lazily from the application context so no activity is held.
 * It creates the search history table on first open; any version change drops and recreates the
 * table, which discards the stored rows.
 */
package cn.tortaren.www.chinanews.subscribe.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史数据库(DBConstant.DB_NAME)，建表语句为DBConstant.CREATE_SEARCH_HISTORY
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    private static DBOpenHelper instance;

    /**
     * Synchronized so two threads cannot each build a helper.
     */
    public static synchronized DBOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DBOpenHelper(Context context) {
        super(context, DBConstant.DB_NAME, null, DBConstant.DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBConstant.CREATE_SEARCH_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists " + DBConstant.TABLE_SEARCH_HISTORY);
        onCreate(db);
    }
}
