/*
 * Names the SQLite database, its version and the search history table, with that table's columns
 * and create statement.
 */
package cn.tortaren.www.chinanews.subscribe.db;

/**
 * The name column is unique, so inserting a repeated name fails. SearchDao relies on that failure
 * to move the name to the newest id.
 */
public class DBConstant {

    /**
     * 数据库
     */
    public static final String DB_NAME = "db_book";

    /**
     * 版本号
     */
    public static int DB_VERSION = 1;

    /**
     * 记录编号
     */
    public static final String BOOK_ID = "id";

    /**
     * 记录名称
     */
    public static final String BOOK_NAME = "name";

    /**
     * 搜索历史
     */
    public static final String TABLE_SEARCH_HISTORY = "table_search_history";

    /**
     * 创建搜索历史表
     */
    public static final String CREATE_SEARCH_HISTORY = "create table " + TABLE_SEARCH_HISTORY + "(" +
            "id integer not null primary key autoincrement," +
            "name text unique)";

}
