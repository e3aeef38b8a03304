/*
 * Shows one practice question and lets the user move to the previous or next question in the same
 * list, storing the answered state, chosen option and collected flag in the Answer table. onCreate
 * reads the question id, the list's typeNum and its answer filter from the launching intent, loads
 * the row through AnswerDao.findById and calls showQuestion, which rebuilds every view from
 * currentQuestion. Every click goes through onClick. Each branch there reads currentQuestion, and
 * the previous/next branches replace it in place. saveAnswer, openExplain, the update methods and
 * the dialog fields are package-visible, and the listener objects built here are handed this
 * activity.
 */
package com.normelix.riddle;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.normelix.riddle.app.App;
import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.db.AnswerDao;
import com.normelix.riddle.db.DatabaseManager;
import com.normelix.riddle.dialog.ChoiceDialog;
import com.normelix.riddle.dialog.PromptDialog;
import com.normelix.riddle.model.Question;
import com.normelix.riddle.prefs.AppSettings;
import com.normelix.riddle.share.ShareUtils;
import com.normelix.riddle.util.BitmapLoader;
import com.normelix.riddle.util.ToastHelper;
import com.sohu.cyan.android.sdk.api.CyanSdk;

/*
 * 练习详情
 */
public class TrainDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rootLayout;

    /**
     * Text colours for the answer-status label, resolved once in onCreate: colorLevel1 for ansed
     * 1, colorLevel2 for ansed 2, and colorDefault for 0 or any other value.
     */
    private int colorLevel1;
    private int colorLevel2;
    private int colorDefault;

    private RelativeLayout backLayout;
    private TextView titleText;
    private Button scoreButton;

    private ScrollView scrollView;
    private TextView questionText;
    private ImageView picView;
    private TextView picLabel;
    private ImageView levelIcon;
    private TextView typeText;
    private TextView answerStatusText;

    private LinearLayout shareLayout;

    private LinearLayout favoriteLayout;
    private ImageView favoriteIcon;
    private LinearLayout resetLayout;
    private LinearLayout explainLayout;

    RadioGroup optionsGroup;

    private Button showAnswerButton;

    private Button prevButton;
    private Button nextButton;

    private LinearLayout navBar;

    private int questionId;
    private int typeNum;
    /**
     * The list's answer filter, from the "ansed" extra of the launching screen. It is passed
     * unchanged, with typeNum, to every previous/next lookup.
     */
    private int ansedFilter;

    Question currentQuestion;
    /**
     * Holds the result of the last previous/next lookup; it replaces currentQuestion only when
     * non-null, so a failed lookup leaves the shown question untouched.
     */
    private Question pendingQuestion;

    /**
     * Both dialogs are created on first use and reused afterwards, and each is reset before it is
     * configured again.
     */
    ChoiceDialog infoDialog;
    PromptDialog confirmDialog;


    /*
     * 根据答题状态选择是否显示评论按钮
     */
    private void setExplainVisible(int ansed) {
        // The comment entry is shown only for answered questions (ansed above 0); 0 or a negative
        // value hides it and frees its space.
        if(ansed>0) {
            explainLayout.setVisibility(View.VISIBLE);
        } else {
            explainLayout.setVisibility(View.GONE);
        }
    }

    /*
     * 保存答题结果并更新界面
     */
    void saveAnswer(boolean enabled, int ansed, int userAns) {
        // Toggles every child of the group, which holds the one-pixel dividers as well as the
        // radio buttons.
        for(int i=0; i<optionsGroup.getChildCount(); i++) {
            optionsGroup.getChildAt(i).setEnabled(enabled);
        }
        // updateAnswerStatus below reads ansed back from currentQuestion rather than from the
        // database, so the model must change before it runs.
        currentQuestion.setAnsed(ansed);
        setExplainVisible(ansed);

        int id = currentQuestion.getId();
        ContentValues values = new ContentValues();
        values.put("ansed", ansed);
        values.put("userans", userAns);
        // Writes both columns to the row whose aid equals the question id, e.g. id 42 gives the
        // where clause aid=42; the shared connection is opened and closed around this single
        // update.
        DatabaseManager.getInstance().openDatabase().update("Answer", values, "aid=" + id, null);
        DatabaseManager.getInstance().closeDatabase();

        updateAnswerStatus();
    }

    /*
     * 在界面上显示题目
     */
    private void showQuestion() {
        // Rebuilds the whole screen from currentQuestion, so the same method serves start-up and
        // each previous/next move; the IQ label is refreshed as well.
        updateScore();

        questionText.setText(currentQuestion.getQuestion());

        //是否显示图片题目
        if(currentQuestion.getPicUrl()!=null && currentQuestion.getPicUrl().length()>0) {
            // A picture is shown only when picUrl is non-null and non-empty; otherwise the bitmap
            // is cleared so a picture from the previous question does not stay on screen.
            picView.setVisibility(View.VISIBLE);
            picView.setImageBitmap(BitmapLoader.load(TrainDetailActivity.this, currentQuestion.getPicUrl()));
            picLabel.setVisibility(View.VISIBLE);
        } else {
            picView.setVisibility(View.GONE);
            picView.setImageBitmap(null);
            picLabel.setVisibility(View.GONE);
        }

        //设置难度图标
        switch(currentQuestion.getLevel()) {
        // Levels 1 to 5 each pick their own icon; level 0 and any value outside 0..5 fall back to
        // diff_ten.
        case 0:
            levelIcon.setBackgroundResource(R.drawable.diff_ten);
            break;
        case 1:
            levelIcon.setBackgroundResource(R.drawable.diff_one);
            break;
        case 2:
            levelIcon.setBackgroundResource(R.drawable.diff_two);
            break;
        case 3:
            levelIcon.setBackgroundResource(R.drawable.diff_three);
            break;
        case 4:
            levelIcon.setBackgroundResource(R.drawable.diff_four);
            break;
        case 5:
            levelIcon.setBackgroundResource(R.drawable.diff_five);
            break;
        default:
            levelIcon.setBackgroundResource(R.drawable.diff_ten);
            break;
        }

        typeText.setText(currentQuestion.getType());

        updateAnswerStatus();

        // The favorite icon mirrors the collected flag, where any value above 0 counts as
        // collected.
        if(currentQuestion.getCollected()>0) {
            favoriteIcon.setBackgroundResource(R.drawable.button_fav_s);
        } else {
            favoriteIcon.setBackgroundResource(R.drawable.button_fav);
        }

        setExplainVisible(currentQuestion.getAnsed());

        // Options and dividers left from the previous question are removed before the group is
        // rebuilt.
        optionsGroup.removeAllViews();

        //分割选项字串
        String[] options = currentQuestion.getOptions().split("~");
        // Options are stored as one string separated by '~'. For example, "cat~dog~fox" yields
        // radios labelled A、cat, B、dog and C、fox, with a divider after each of the first two, so
        // the group holds 2n-1 children.
        for(int i=0; i<options.length; i++) {
            // Inflated without a parent, so the size comes from the addView call below.
            RadioButton radio = (RadioButton)LayoutInflater.from(this).inflate(R.layout.item_detail_option_layout, null);
            // The tag carries the zero-based option index, the same number compared with
            // getUserAns below.
            radio.setTag(i);
            radio.setText(String.format("%c、%s", (char)('A'+i), options[i]));
            radio.setOnClickListener(new TrainDetailOptionListener(this));

            optionsGroup.addView(radio, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            //如果题目已回答则禁用所有选项
            if(currentQuestion.getUserAns()>=0) {
                // A userAns of 0 or more marks the question as answered: every option is locked
                // and only the one whose index equals userAns is checked. A negative userAns
                // leaves all options enabled and unchecked.
                radio.setEnabled(false);

                //如果是当前被选择的选项
                if(currentQuestion.getUserAns()==i) {
                    radio.setChecked(true);
                }
            }

            //添加分割线
            if(i<options.length-1) {
                // No divider follows the last option.
                View div = new View(this);
                div.setBackgroundResource(R.color.option_divider);
                optionsGroup.addView(div, LayoutParams.MATCH_PARENT, 1);
            }
        }
    }

    /*
     * 更新智力值
     */
    final void updateScore() {
        // Shows the stored IQ value with a fixed prefix, e.g. IQ120.
        scoreButton.setText(String.format("IQ%d", AppSettings.getIq()));
    }

    /*
     * 根据答题进度更新判断
     */
    final void updateAnswerStatus() {
        //显示判断
        answerStatusText.setText(App.answerStatusNames.get(currentQuestion.getAnsed()));
        switch(currentQuestion.getAnsed()) {
        case 0:
            answerStatusText.setTextColor(colorDefault);
            break;
        case 1:
            answerStatusText.setTextColor(colorLevel1);
            break;
        case 2:
            answerStatusText.setTextColor(colorLevel2);
            break;
        default:
            answerStatusText.setTextColor(colorDefault);
            break;
        }
    }

    /*
     * 打开答案解析界面
     */
    final void openExplain() {
        // Passes a snapshot of the current question as extras. The keys must match those
        // TrainExplainActivity reads in its onCreate, because that screen builds everything from
        // these extras and reads nothing from the database.
        Intent intent = new Intent(this, TrainExplainActivity.class);
        intent.putExtra("aid", currentQuestion.getId());
        intent.putExtra("typeStr", currentQuestion.getType());
        intent.putExtra("explain", currentQuestion.getExplain());
        intent.putExtra("question", currentQuestion.getQuestion());
        intent.putExtra("picInnerUrl", currentQuestion.getPicUrl());
        intent.putExtra("levelnum", currentQuestion.getLevel());
        intent.putExtra("optionsstr",  currentQuestion.getOptions());
        intent.putExtra("ansed", currentQuestion.getAnsed());
        startActivity(intent);
    }

    /*
     * 获取自定义对话框
     */
    final ChoiceDialog getInfoDialog() {
        // The dialog is created on the first call only, but reset() runs on every call, so each
        // caller sets buttons, title and message afresh.
        if(infoDialog==null) {
            infoDialog = new ChoiceDialog(this);
        }

        infoDialog.reset();

        return infoDialog;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.layout_back:
            finish();
            break;
        case R.id.button_info://显示成就数据
            // Index 0 of the result is shown as the correct count and index 1 as the wrong count;
            // their sum is the answered total, e.g. 7 and 3 give 10.
            int[] countResult = AnswerDao.countAnswered();
            int iCorrect = countResult[0];
            int iWrong = countResult[1];
            int iAnsweredSum = iCorrect+iWrong;

            // The message is HTML with coloured bold numbers and blank lines between entries,
            // rendered through Html.fromHtml below.
            String message = String.format("当前智力值 <font color='#269fe8'><b>%d</b></font><br><br>"
                    + "答题数量 <font color='#269fe8'><b>%d</b></font><br><br>"
                    + "答对数量 <font color='#2de62d'><b>%d</b></font><br><br>"
                    + "答错数量 <font color='#f03838'><b>%d</b></font>", AppSettings.getIq(), iAnsweredSum, iCorrect, iWrong);

            infoDialog = getInfoDialog();
            infoDialog.setPositiveButton("确定", new DialogDismissListener(this));
            infoDialog.setTitle("成就");
            infoDialog.getMessageView().setText(Html.fromHtml(message));
            infoDialog.disableCancel();
            infoDialog.show();
            break;
        case R.id.layout_share://分享
            // Shares text only, with type 1. When the question has a picture, the asset is first
            // copied under /Riddle/, and its path is sent with type 5.
            int shareType = 1;
            String imgPath = null;

            //当图片路径不为空时分享图片
            if(currentQuestion.getPicUrl()!=null && currentQuestion.getPicUrl().length()>0) {
                shareType = 5;
                imgPath = ShareUtils.copyAssetToStorage(TrainDetailActivity.this, "/Riddle/", currentQuestion.getPicUrl());
            }

            //分享内容
            ShareUtils.share(TrainDetailActivity.this, shareType, "", currentQuestion.getQuestion(), imgPath);
            break;
        case R.id.pic_viewer://查看插图
            Intent intent = new Intent(this, ComPicViewActivity.class);
            intent.putExtra("typeStr", currentQuestion.getType());
            intent.putExtra("picUrl",  currentQuestion.getPicUrl());
            startActivity(intent);
            break;
        case R.id.layout_favorite://收藏或取消收藏
            // Toggling keeps three things in step: the in-memory question, the icon and the Answer
            // row updated through AnswerDao.
            if(currentQuestion.getCollected()>0) {
                currentQuestion.setCollected(0);
                favoriteIcon.setBackgroundResource(R.drawable.button_fav);

                AnswerDao.updateCollected(currentQuestion.getId(), 0);
                ToastHelper.show(TrainDetailActivity.this, "已取消收藏");
            } else {
                currentQuestion.setCollected(1);
                favoriteIcon.setBackgroundResource(R.drawable.button_fav_s);

                AnswerDao.updateCollected(currentQuestion.getId(), 1);
                ToastHelper.show(TrainDetailActivity.this, "已加入收藏");
            }
            break;
        case R.id.layout_reset: //重置题目
            // Reset is offered only for answered questions. The prompt states a deduction of ten
            // times the level, e.g. level 3 shows -30; the reset itself is handled by
            // RetryListener.
            if(currentQuestion.getAnsed()>0) {
                if(confirmDialog==null) {
                    confirmDialog = new PromptDialog(this);
                }
                confirmDialog.reset();
                confirmDialog.setPositiveButton("取消", new ExplainDialogCloseListener(this));
                confirmDialog.setNegativeButton("重置", new RetryListener(this));
                confirmDialog.setTitle("提示");
                confirmDialog.setMessage(String.format("重置该题将扣除智力值-%d,是否确定重置?", currentQuestion.getLevel()*10));
                confirmDialog.disableCancel();
                confirmDialog.show();
            } else {
                ToastHelper.show(TrainDetailActivity.this, "只有回答过的题才能重置哦");
            }
            break;
        case R.id.layout_explain://评论
            CyanSdk sdk = CyanSdk.getInstance(this);
            // The topic id is the fixed prefix plus the question id, e.g. riddle_train_42, and the
            // options string is passed as the topic URL argument.
            String topicId = String.format("%s%d", "riddle_train_", currentQuestion.getId());
            String topicUrl = currentQuestion.getOptions();
            sdk.viewComment(topicId, topicUrl, this);
            break;
        case R.id.button_show_answer://查看答案解析
            // The explanation screen opens only once the question has been answered.
            if(currentQuestion.getAnsed()>0) {
                openExplain();
            } else {
                ToastHelper.show(TrainDetailActivity.this, "答题后才能看答案哦");
            }
            break;
        case R.id.button_prev://上一题
            // Looks up the neighbour of the current id within the same typeNum and answer filter;
            // the boolean selects the direction, false for previous and true for next.
            pendingQuestion = AnswerDao.findOne(currentQuestion.getId(), false, typeNum, ansedFilter);
            if(pendingQuestion!=null) {
                currentQuestion = pendingQuestion;
                // After redrawing, the scroll view is sent back to the top so the new question
                // starts at its first line.
                showQuestion();
                //回到顶部
                scrollView.scrollTo(0, 0);
            } else {
                ToastHelper.show(TrainDetailActivity.this, "已经没有上一题啦");
            }
            break;
        case R.id.button_next://下一题
            pendingQuestion = AnswerDao.findOne(currentQuestion.getId(), true, typeNum, ansedFilter);
            if(pendingQuestion!=null) {
                currentQuestion = pendingQuestion;
                showQuestion();

                scrollView.scrollTo(0, 0);
            } else {
                ToastHelper.show(TrainDetailActivity.this, "已经没有下一题啦");
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the extras are missing, the defaults are aid 1, typenum 1000 and ansed 0.
        Intent intent = getIntent();
        questionId = intent.getIntExtra("aid", 1);
        typeNum = intent.getIntExtra("typenum", 1000);
        ansedFilter = intent.getIntExtra("ansed", 0);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traindetail);

        rootLayout = (RelativeLayout)findViewById(R.id.root_layout);

        colorLevel1 = getResources().getColor(R.color.level_color_1);
        colorLevel2 = getResources().getColor(R.color.level_color_2);
        colorDefault = getResources().getColor(R.color.level_color_default);

        backLayout = (RelativeLayout)findViewById(R.id.layout_back);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(this);

        titleText = (TextView)findViewById(R.id.text_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("题目详情");

        scoreButton = (Button)findViewById(R.id.button_info);
        scoreButton.setVisibility(View.VISIBLE);
        scoreButton.setOnClickListener(this);

        scrollView = (ScrollView)findViewById(R.id.scrollview_content);
        questionText = (TextView)findViewById(R.id.text_question);
        picView = (ImageView)findViewById(R.id.pic_viewer);
        picView.setOnClickListener(this);

        picLabel = (TextView)findViewById(R.id.text_pic_label);
        levelIcon = (ImageView)findViewById(R.id.icon_level);

        typeText = (TextView)findViewById(R.id.text_category);
        answerStatusText = (TextView)findViewById(R.id.text_result);

        shareLayout = (LinearLayout)findViewById(R.id.layout_share);
        shareLayout.setOnClickListener(this);
        favoriteLayout = (LinearLayout)findViewById(R.id.layout_favorite);
        favoriteLayout.setOnClickListener(this);
        favoriteIcon = (ImageView)findViewById(R.id.button_favorite);
        resetLayout = (LinearLayout)findViewById(R.id.layout_reset);
        resetLayout.setOnClickListener(this);
        explainLayout = (LinearLayout)findViewById(R.id.layout_explain);
        explainLayout.setOnClickListener(this);

        optionsGroup = (RadioGroup)findViewById(R.id.group_options);

        showAnswerButton = (Button)findViewById(R.id.button_show_answer);
        showAnswerButton.setOnClickListener(this);

        prevButton = (Button)findViewById(R.id.button_prev);
        prevButton.setOnClickListener(this);
        nextButton = (Button)findViewById(R.id.button_next);
        nextButton.setOnClickListener(this);

        navBar = (LinearLayout)findViewById(R.id.nav_bar);
        //如果是在收藏夹中答题，则隐藏前进和后退按钮
        if(typeNum==999) {
            // When typeNum is 999 the navigation bar is hidden, so previous/next cannot be used
            // from this screen.
            navBar.setVisibility(View.GONE);
        }

        // If no row matches the id, the screen closes and returns at once, so every later handler
        // can rely on a non-null currentQuestion.
        currentQuestion = AnswerDao.findById(questionId);

        if(currentQuestion == null) {
            finish();
            return;
        }

        //显示题目
        showQuestion();

        loadBanner(rootLayout);
    }
}
