/*
 * Shares one writable SQLiteDatabase among callers by counting opens: the first openDatabase opens
 * it through DatabaseHelper, each closeDatabase lowers the count, and the close that reaches zero
 * closes it. Each open must be matched by exactly one close, or the database stays open.
 */
package com.normelix.riddle.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 数据库管理<br>
 * 用 openCount 计数打开与关闭
 *
 * @see DatabaseHelper
 */
public final class DatabaseManager {

    private static DatabaseManager instance;
    private SQLiteDatabase database;
    private DatabaseHelper helper;
    /**
     * Number of openDatabase calls not yet matched by closeDatabase.
     */
    private AtomicInteger openCount = new AtomicInteger();

    private DatabaseManager() {
        helper = DatabaseHelper.getInstance();
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    public final synchronized SQLiteDatabase openDatabase() {
        // Only the first borrower opens the database; later ones get the same instance.
        if (openCount.incrementAndGet() == 1) {
            if (database == null || !database.isOpen()) {
                database = helper.getWritableDatabase();
            }
        }
        return database;
    }

    public final synchronized void closeDatabase() {
        // After the database is closed and set to null, further calls do nothing, so extra closes
        // leave the count unchanged.
        if (database != null && database.isOpen()) {
            if (openCount.decrementAndGet() == 0) {
                database.close();
                database = null;
            }
        }
    }

}
