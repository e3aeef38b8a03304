/*
 * Runs off the main thread at launch: it reads riddles.json from assets and, when the Answer table
 * is empty or the stored bank version is lower, parses every row into a Question, inserts them all
 * and then records the new version. Whatever happens, it then posts message 0 to the splash
 * screen's handler, which decides whether to show the ad.
 */
package com.normelix.riddle;

import com.normelix.riddle.db.AnswerDao;
import com.normelix.riddle.model.Question;
import com.normelix.riddle.prefs.AppSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the question bank from assets into the Answer table when the table is empty or older than
 * the bank, then tells the splash screen.
 */
final class RiddleFetchThread extends Thread {

    final SplashActivity activity;

    RiddleFetchThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            JSONObject bank = new JSONObject(readAsset("riddles.json"));
            int version = bank.getInt("version");
            // Example: a stored version of 3 and a bank version of 4 reload the bank, while equal
            // versions with rows present skip the import.
            if (AnswerDao.getAnswerCount() == 0 || AppSettings.getTrainVersionCode() < version) {
                JSONArray rows = bank.getJSONArray("rows");
                List<Question> questions = new ArrayList<Question>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    Question q = new Question();
                    q.setId(row.getInt("aid"));
                    q.setTitle(row.getString("title"));
                    q.setQuestion(row.getString("question"));
                    q.setOptions(row.getString("optionsstr"));
                    q.setAnswerId(row.getInt("answerID"));
                    q.setExplain(row.getString("explainstr"));
                    // picInnerUrl is read with optString, so it may be missing; every other key is
                    // required, and a missing one throws and abandons the whole import.
                    q.setPicUrl(row.optString("picInnerUrl"));
                    q.setTypeNum(row.getInt("typenum"));
                    q.setLevel(row.getInt("levelnum"));
                    questions.add(q);
                }
                AnswerDao.insertAll(questions);
                // The version is recorded only after the insert, so an import that throws keeps
                // the old version and is tried again on the next launch.
                AppSettings.setTrainVersionCode(version);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message is sent even after a failure, so the splash screen always moves on.
        activity.handler.sendEmptyMessage(0);
    }

    private String readAsset(String name) throws Exception {
        InputStream in = activity.getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // The bytes are collected whole and decoded once at the end, so a UTF-8 character split
        // across two 4 KB reads stays intact.
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
