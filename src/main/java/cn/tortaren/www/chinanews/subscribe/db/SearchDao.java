/*
 * Reads, adds and clears search history rows in SQLite through one process-wide object.
 * getInstance creates that object once, using the first caller's context and a DBOpenHelper. Each
 * synchronized method then opens a writable database from the helper, does its work and closes the
 * database.
 */
package cn.tortaren.www.chinanews.subscribe.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchDao {
    private SQLiteDatabase db;
    private DBOpenHelper helper;
    private Context mContext;
    private static SearchDao booksDao;


    /**
     * The context passed on later calls is ignored once the instance exists.
     */
    public static SearchDao getInstance(Context context) {
        if (null == booksDao) {
            synchronized (SearchDao.class) {
                if (null == booksDao) {
                    booksDao = new SearchDao(context);
                }
            }
        }
        return booksDao;
    }


    private SearchDao(Context context) {
        this.mContext = context;
        helper = DBOpenHelper.getInstance(mContext);
    }

    public SQLiteDatabase getDb() {
        db = helper.getWritableDatabase();
        return db;
    }

    /**
     * 清空表
     *
     * @param tableName 表名
     */
    public synchronized void emptyTable(String tableName) {
        db = helper.getWritableDatabase();
        db.execSQL("delete from " + tableName);
        db.close();
        mContext = null;
    }


    /**
     * 读取搜索历史记录列表
     *
     * @return List<String>
     */
    public synchronized List<String> getSearchHistory() {
        db = helper.getWritableDatabase();
        List<String> searchList = new ArrayList<String>();
        // Returns the newest rows first, ordered by id, and at most 100 of them; an empty table
        // gives an empty list.
        Cursor cursor = db.query(DBConstant.TABLE_SEARCH_HISTORY, null, null, null, null, null, DBConstant.BOOK_ID + " desc", String.valueOf("100"));
        while (cursor.moveToNext()) {
            String book = cursor.getString(cursor.getColumnIndex(DBConstant.BOOK_NAME));
            searchList.add(book);
        }
        cursor.close();
        db.close();
        mContext = null;
        return searchList;
    }

    /**
     * 添加搜索记录，已存在时移到最新
     *
     * @param name String
     * @return long
     */
    public synchronized long addSearchHistory(String name) {
        db = helper.getWritableDatabase();
        long result;
        ContentValues values = new ContentValues();
        values.put(DBConstant.BOOK_NAME, name);
        // insert returns -1 when the row cannot be added, for example when the name is already in
        // the unique column.
        result = db.insert(DBConstant.TABLE_SEARCH_HISTORY, null, values);
        if (result == -1) {
            // Deleting and re-inserting gives the name a new, higher autoincrement id, so it sorts
            // first. With ids 1, 2 and 3 and the name at 1, the ids become 2, 3 and 4. The method
            // still returns -1 in this case.
            db.delete(DBConstant.TABLE_SEARCH_HISTORY, DBConstant.BOOK_NAME + "=?", new String[]{name});
            db.insert(DBConstant.TABLE_SEARCH_HISTORY, null, values);
        }
        db.close();
        mContext = null;
        return result;
    }


}
