/*
 * Shows the answer and explanation for one question purely from intent extras. onCreate copies
 * each extra into a field and then fills the views once, with no database access. The question
 * text, optional picture, level icon, category, coloured answer status and lettered options are
 * drawn with the same rules as on the detail screen. onClick handles going back, opening the
 * comment thread, sharing, and opening the picture viewer, all from the stored fields.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelix.riddle.app.App;
import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.share.ShareUtils;
import com.normelix.riddle.util.BitmapLoader;
import com.sohu.cyan.android.sdk.api.CyanSdk;

/*
 * 题目的答案解析
 */
public class TrainExplainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are filled from the extras before any view work; their keys match those put by
     * TrainDetailActivity.openExplain.
     */
    private int questionId;//题目的ID
    private String typeStr;//题目类型名
    private String explain;
    private String question;
    private String picUrl;
    private int levelNum;
    private String optionsStr;
    private int ansed;

    private RelativeLayout rootLayout;//根视图
    private RelativeLayout backLayout;
    private TextView titleText;
    private TextView explainText;
    private Button shareButton;
    private Button commentButton;
    private TextView questionText;
    private ImageView picView;
    private TextView picLabel;
    private ImageView levelIcon;
    private TextView typeText;
    private TextView answerStatusText;//答题结果描述文本
    private TextView optionsText;//选项文本

    /**
     * Colours use the same ansed mapping as the detail screen: level 1 and level 2 colours for
     * ansed 1 and 2, and the default colour otherwise.
     */
    private int colorLevel1;
    private int colorLevel2;
    private int colorDefault;//默认颜色


    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.layout_back:
            finish();
            break;
        case R.id.button_comment://评论
            CyanSdk sdk = CyanSdk.getInstance(TrainExplainActivity.this);
            // The topic id has the same form as on the detail screen, e.g. riddle_train_42, so
            // both screens open the same thread for one question.
            String topicId = String.format("%s%d", "riddle_train_", questionId);
            String topicUrl = optionsStr;
            sdk.viewComment(topicId, topicUrl, TrainExplainActivity.this);
            break;
        case R.id.button_share:
            // Text-only sharing uses type 1; when a picture exists, it is copied under /Riddle/
            // and sent with type 5.
            int shareType = 1;
            String imgPath = null;
            //分享文本+图片
            if(picUrl!=null && picUrl.length()>0) {
                shareType = 5;
                imgPath = ShareUtils.copyAssetToStorage(TrainExplainActivity.this, "/Riddle/", picUrl);
            }

            //分享内容
            ShareUtils.share(TrainExplainActivity.this, shareType, "", question, imgPath);
            break;
        case R.id.pic_viewer:
            Intent intent = new Intent(this, ComPicViewActivity.class);
            intent.putExtra("typeStr", typeStr);
            intent.putExtra("picUrl",  picUrl);
            startActivity(intent);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The integer defaults are aid 1, levelnum 1 and ansed 0; a missing string extra leaves
        // its field null.
        questionId = intent.getIntExtra("aid", 1);
        typeStr = intent.getStringExtra("typeStr");
        explain = intent.getStringExtra("explain");
        question = intent.getStringExtra("question");
        picUrl = intent.getStringExtra("picInnerUrl");
        levelNum = intent.getIntExtra("levelnum", 1);
        optionsStr = intent.getStringExtra("optionsstr");
        ansed = intent.getIntExtra("ansed", 0);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainexplain);

        rootLayout = (RelativeLayout)findViewById(R.id.root_layout);

        colorLevel1 = getResources().getColor(R.color.level_color_1);
        colorLevel2 = getResources().getColor(R.color.level_color_2);
        colorDefault = getResources().getColor(R.color.level_color_default);

        backLayout = (RelativeLayout)findViewById(R.id.layout_back);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(this);
        titleText = (TextView)findViewById(R.id.text_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("答案与解析");

        explainText = (TextView)findViewById(R.id.text_explain);
        explainText.setText(explain);

        shareButton = (Button)findViewById(R.id.button_share);
        shareButton.setOnClickListener(this);
        commentButton = (Button)findViewById(R.id.button_comment);
        commentButton.setOnClickListener(this);

        questionText = (TextView)findViewById(R.id.text_question);
        picView = (ImageView)findViewById(R.id.pic_viewer);
        picView.setOnClickListener(this);
        picLabel = (TextView)findViewById(R.id.text_pic_label);

        levelIcon = (ImageView)findViewById(R.id.icon_level);
        typeText = (TextView)findViewById(R.id.text_category);
        answerStatusText = (TextView)findViewById(R.id.text_result);
        optionsText = (TextView)findViewById(R.id.text_options);

        questionText.setText(question);

        // The picture is shown only for a non-null, non-empty picUrl; otherwise the image is
        // cleared and hidden with its label.
        if(picUrl!=null && picUrl.length()>0) {
            picView.setVisibility(View.VISIBLE);
            picView.setImageBitmap(BitmapLoader.load(TrainExplainActivity.this, picUrl));
            picLabel.setVisibility(View.VISIBLE);
        } else {
            picView.setVisibility(View.GONE);
            picView.setImageBitmap(null);
            picLabel.setVisibility(View.GONE);
        }

        // Levels 1 to 5 each pick their own icon; level 0 and any value outside 0..5 fall back to
        // diff_ten.
        switch(levelNum) {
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

        typeText.setText(typeStr);

        answerStatusText.setText(App.answerStatusNames.get(ansed));
        // ansed 1 uses colorLevel1, ansed 2 uses colorLevel2, and 0 or any other value uses the
        // default colour.
        switch(ansed) {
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
        //添加选项
        StringBuffer sb = new StringBuffer();
        // Options become one text with a blank line between entries, e.g. "cat~dog" gives A、cat, a
        // blank line, then B、dog. optionsstr must be non-null here; this holds when the detail
        // screen opens this one, since that screen had already split the same string.
        String[] options = optionsStr.split("~");
        for(int i=0; i<options.length; i++) {
            sb.append(String.format("%c、%s", (char)('A'+i), options[i]));
            if(i<options.length-1) {
                sb.append("\n\n");
            }
        }
        optionsText.setText(sb.toString());

        loadBanner(rootLayout);
    }
}
