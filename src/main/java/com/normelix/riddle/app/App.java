/*
 * Holds process-wide static state: the application context, which is set in onCreate, the ad flags
 * that other screens read, and two SparseArray name tables filled once when the class loads.
 */
package com.normelix.riddle.app;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

/**
 * The application: holds the app context, the global flags and the name tables.
 */
public final class App extends Application {

    /**
     * This stays null until onCreate runs, and UiHelper reads it, so it is usable only once the
     * application has started.
     */
    public static Context appContext;

    /** Picks the splash ad SDK: true for GDT, false for Baidu. */
    public static boolean gdtSplashAd;
    /** Picks the banner ad SDK: true for GDT, false for Baidu. */
    public static boolean gdtBannerAd;
    /** Picks the exit ad SDK: true for GDT, false for Baidu. */
    public static boolean gdtExitAd;
    /** Banners load only while this is set. */
    public static boolean bannerAdEnabled;
    /** Whether the GDT banner shows its close button. */
    public static boolean bannerShowClose;

    /** Answer state: 0 unanswered, 1 right, 2 wrong. */
    public static final SparseArray<String> answerStatusNames = new SparseArray<String>();
    /** Question types 1 to 4 of the bank, 999 favourites, 1000 all questions. */
    public static final SparseArray<String> categoryNames = new SparseArray<String>();

    static {
        // ResultListAdapter looks up the row's state text here by a question's ansed value, and
        // TrainDetailOptionListener stores 1 or 2.
        answerStatusNames.put(0, "未回答");
        answerStatusNames.put(1, "回答正确");
        answerStatusNames.put(2, "回答错误");

        // The keys match the typenum values of the bank and of the list screen's extras, six in
        // all.
        categoryNames.put(1, "脑筋急转弯");
        categoryNames.put(2, "谜语");
        categoryNames.put(3, "字谜");
        categoryNames.put(4, "歇后语");
        categoryNames.put(999, "我的收藏");
        categoryNames.put(1000, "全部题目");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Set on every start, so banners begin enabled in each new process; none of the ad SDK
        // flags is set here, and they start false.
        bannerAdEnabled = true;
    }
}
