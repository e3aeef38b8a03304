/*
 * Singleton SQLiteOpenHelper for riddle.db at schema version 1, built on App.appContext, that
 * creates the Answer table the first time the database is opened.
 */
package com.normelix.riddle.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.normelix.riddle.app.App;

/**
 * 数据库帮助类<br>
 * 创建表
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Answer 表建表语句
     */
    private final String createSql = "create table if not exists Answer(aid integer primary key," +
            "title text,question text,optionsstr text,answerID integer,explainstr text," +
            "picInnerUrl text,typenum integer,levelnum integer," +
            "ansed integer default 0,userans integer default -1,collected integer default 0," +
            "collected_millis integer)";

    /**
     * Created lazily by getInstance, which holds the class lock.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "riddle.db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper(App.appContext);
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The column defaults set the state of a new row: ansed 0 for unanswered, userans -1 and
        // collected 0. insertAll relies on them because it writes none of these columns.
        db.execSQL(createSql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
