/*
 * Static SQLite access to the Answer table of riddles: counting rows, setting favourites, fetching
 * one riddle by id or as the next or previous match in a category, paging lists, bulk inserting,
 * and counting right and wrong answers. Each method borrows the shared database from
 * DatabaseManager and returns it with closeDatabase on its normal path, which keeps the manager's
 * open count balanced. Rows become Question objects through fillAnswer, which decrypts the options
 * and explanation only for single-riddle reads, not for list pages.
 */
package com.normelix.riddle.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.normelix.riddle.app.App;
import com.normelix.riddle.crypto.DesCipher;
import com.normelix.riddle.model.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 一些方便使用的数据库方法
 */
public final class AnswerDao {
    /**
     * 读取 Answer 表首行中查询列的值
     *
     * @return count
     */
    public static int getAnswerCount() {
        int count = 0;
        // SQLite names the result column after the expression, so this same string finds its index
        // below.
        String col = "count(*)";
        try {
            Cursor cursor = DatabaseManager.getInstance().openDatabase().query("Answer", new String[]{col},
                    null, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex(col));
            }
            cursor.close();
            DatabaseManager.getInstance().closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public static int updateCollected(int aid, int collected) {
        ContentValues values = new ContentValues();
        values.put("collected", collected);
        // Only setting a favourite stamps collected_millis, which queryPage uses to sort
        // favourites newest first; clearing keeps the old stamp, and favourite lists filter on
        // collected=1 anyway.
        if (collected > 0) {
            values.put("collected_millis", System.currentTimeMillis());
        }
        // Returns the number of rows changed: 1 for an existing aid, 0 otherwise, since aid is the
        // primary key.
        int result = DatabaseManager
                .getInstance().openDatabase().update("Answer", values,
                        "aid=" + aid, null);
        DatabaseManager.getInstance().closeDatabase();
        return result;
    }

    /**
     * 根据 aid 获得数据
     *
     * @return {@link Question}
     */
    public static Question findById(int aid) {
        Question answer = null;
        String sql = String.format(Locale.CHINA, "select * from answer where aid=%d", aid);
        Cursor cursor = DatabaseManager.getInstance().openDatabase().rawQuery(sql, null);
        // Returns null when no row has that aid.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            answer = new Question();
            // false also fills the answer id and decrypts the options and explanation.
            fillAnswer(false, answer, cursor);
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return answer;
    }

    /**
     * 从指定 aid 开始查找相邻的一条数据
     *
     * @param aid      起始 aid
     * @param greater  true 时查找 aid 更大的一条，否则查找更小的一条
     * @param category 分类，999 为收藏，1000 为全部
     * @return {@link Question}
     */
    public static Question findOne(int aid, boolean greater, int category, int ansedFilter) {
        char operator;
        String order;
        // Searching downwards needs descending order so that limit 1 picks the nearest smaller
        // aid; the upward search adds no ORDER BY clause.
        if (greater) {
            operator = '>';
            order = "";
        } else {
            operator = '<';
            order = " order by aid desc";
        }
        String categoryCondition;
        switch (category) {
            case 1000:
                categoryCondition = "";
                break;
            case 999:
                categoryCondition = " and collected=1";
                break;
            default:
                categoryCondition = " and typenum=" + category;
                break;

        }
        // 默认不区分是否回答，为 0 增加条件
        String ansedCondition = "";
        // Only 0 limits the search to unanswered riddles; any other value leaves the answered
        // state out.
        if (ansedFilter == 0) {
            ansedCondition = " and ansed=0";
        }
        // Example: aid 10, greater false, category 3 and ansedFilter 0 give select * from answer
        // where aid<10 and typenum=3 and ansed=0 order by aid desc limit 1.
        String sql = String.format(Locale.CHINA, "select * from answer where aid%c%d%s%s%s limit 1",
                operator, aid, categoryCondition, ansedCondition, order);
        Log.e("aa", sql);
        Cursor cursor = DatabaseManager.getInstance().openDatabase().rawQuery(sql, null);
        Question answer = null;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            answer = new Question();
            fillAnswer(false, answer, cursor);
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return answer;
    }

    /**
     * 显示一页分类数据
     * <p>
     * 这里只需要显示 aid title level 三项数据
     *
     * @param category    分类，999 为收藏，1000 为全部
     * @param ansedFilter 小于 0 不区分，否则按 ansed 过滤（0 未回答，1 答对，2 答错）
     * @param page        页码
     * @param pageSize    页数量
     */
    public static List<Question> queryPage(int category, int ansedFilter, int page, int pageSize) {
        List<Question> answers = new ArrayList<>();
        String sql = "";
        // Pages count from 1: page 3 with pageSize 20 gives limit 20 offset 40.
        switch (category) {
            case 999: {
                String ansCondition = ansedFilter >= 0 ? ("and ansed=" + ansedFilter) : "";
                sql = String.format(Locale.CHINA, "select * from answer where collected=1 %s order by collected_millis desc limit %d offset %d",
                        ansCondition, pageSize, ((page - 1) * pageSize));
                break;
            }
            case 1000: {
                // The all-categories query has no other condition, so the answered filter needs
                // its own where.
                String ansCondition = ansedFilter >= 0 ? ("where ansed=" + ansedFilter) : "";
                sql = String.format(Locale.CHINA, "select * from answer %s limit %d offset %d", ansCondition, pageSize, ((page - 1) * pageSize));
                break;
            }
            default: {
                String ansCondition = ansedFilter >= 0 ? ("and ansed=" + ansedFilter) : "";
                sql = String.format(Locale.CHINA, "select * from answer where typenum=%d %s limit %d offset %d",
                        category, ansCondition, pageSize, ((page - 1) * pageSize));
                break;
            }
        }
        Cursor cursor = DatabaseManager.getInstance().openDatabase().rawQuery(sql, null);
        // A page with no rows gives an empty list, never null.
        if (cursor != null && cursor.moveToFirst()) {
            Question q;
            do {
                q = new Question();
                // true skips decryption, so list items leave options, answer id and explanation
                // unset.
                fillAnswer(true, q, cursor);
                answers.add(q);
            } while (cursor.moveToNext());
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return answers;
    }

    /**
     * 插入数据
     *
     * @param answers {@link Question}
     * @see Question
     */
    public static void insertAll(List<Question> answers) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // A single transaction covers every insert, so they are committed together once
        // setTransactionSuccessful is called.
        db.beginTransaction();
        for (Question q : answers) {
            // ansed, userans and collected are not written, so new rows take the schema defaults
            // 0, -1 and 0.
            ContentValues values = new ContentValues();
            values.put("aid", q.getId());
            values.put("title", q.getTitle());
            values.put("question", q.getQuestion());
            // Options and explanation are stored as given; fillAnswer decrypts them on read, so
            // they are expected to arrive encrypted.
            values.put("optionsstr", q.getOptions());
            values.put("answerID", q.getAnswerId());
            values.put("explainstr", q.getExplain());
            values.put("picInnerUrl", q.getPicUrl());
            values.put("typenum", q.getTypeNum());
            values.put("levelnum", q.getLevel());

            // insert returns -1 instead of throwing when a row fails, for example on a repeated
            // aid, so the loop goes on and the other rows still commit.
            db.insert("Answer", null, values);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * 根据 cursor 一系列 getString getInt 操作填充修改 {@link Question}
     *
     * @param page     页预览
     * @param question 相应 {@link Question}
     * @param cursor   database cursor
     */
    private static void fillAnswer(boolean page, Question question, Cursor cursor) {
        question.setId(cursor.getInt(cursor.getColumnIndex("aid")));
        question.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        question.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
        question.setPicUrl(cursor.getString(cursor
                .getColumnIndex("picInnerUrl")));
        question.setTypeNum(cursor.getInt(cursor.getColumnIndex("typenum")));
        // The category name is looked up in App.categoryNames by typenum.
        question.setTypeName(App.categoryNames.get(question.getTypeNum()));
        question.setLevel(cursor.getInt(cursor.getColumnIndex("levelnum")));
        question.setAnsed(cursor.getInt(cursor.getColumnIndex("ansed")));
        question.setUserAnswer(cursor.getInt(cursor.getColumnIndex("userans")));
        question.setCollected(cursor.getInt(cursor.getColumnIndex("collected")));
        if (!page) {
            // The key joins typenum, level and typenum again; typenum 3 and level 2 give
            // riddle323.
            String key = String.format("riddle%d%d%d", question.getTypeNum(), question.getLevel(),
                    question.getTypeNum());
            if (key == null || key.length() < 8) {
                key = "";
            }
            question.setOptions(DesCipher.decrypt(cursor.getString(cursor
                    .getColumnIndex("optionsstr")), key));
            question.setAnswerId(cursor.getInt(cursor
                    .getColumnIndex("answerID")));
            question.setExplain(DesCipher.decrypt(cursor.getString(cursor
                    .getColumnIndex("explainstr")), key));
        }
    }

    public static int[] countAnswered() {
        int[] counts = new int[2];
        // Cross-joining two one-row subqueries gives a single row that holds both counts.
        String sql = "select * from (select count(*) ansyes from answer where ansed=1),(select count(*) ansno from answer where ansed=2)";
        Cursor cursor = DatabaseManager.getInstance().openDatabase().rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Index 0 counts ansed=1 and index 1 counts ansed=2, which queryPage's docs call right
            // and wrong answers.
            counts[0] = cursor.getInt(cursor.getColumnIndex("ansyes"));
            counts[1] = cursor.getInt(cursor.getColumnIndex("ansno"));
        }
        cursor.close();
        DatabaseManager.getInstance().closeDatabase();
        return counts;
    }


}
