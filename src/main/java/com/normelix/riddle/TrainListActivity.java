/*
 * Lists the questions of one typeNum page by page, with filter 0 for unanswered questions and -1
 * for all of them. When typeNum is 999, the list starts unfiltered and the title button becomes a
 * clear-all prompt. reloadWithFilter resets paging and loads the first page. Later pages come
 * through the load-more container's handler, and each is appended to the shared questions list
 * behind the adapter. Otherwise the title button toggles the filter, which rebuilds the list and
 * adapter from page 1.
 */
package com.normelix.riddle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normelix.riddle.adapter.ResultListAdapter;
import com.normelix.riddle.app.App;
import com.normelix.riddle.base.BaseActivity;
import com.normelix.riddle.db.AnswerDao;
import com.normelix.riddle.dialog.PromptDialog;
import com.normelix.riddle.model.Question;
import com.normelix.riddle.util.ToastHelper;
import com.normelix.riddle.view.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class TrainListActivity extends BaseActivity implements View.OnClickListener {
    int typeNum;

    private RelativeLayout rootLayout;

    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private RelativeLayout backLayout;
    private TextView titleText;
    private Button filterButton;//收藏或者筛选切换
    private ListView listView;
    private LoadMoreListViewContainer loadMoreContainer;

    /**
     * page is the 1-based number of the next page to fetch and advances after every load; pageSize
     * is set to 10 by reloadWithFilter.
     */
    private int page;
    private int pageSize;
    int filterMode;//筛选模式，0为未答题，-1为全部题目
    /**
     * Set once a page returns fewer rows than pageSize; reloadWithFilter clears it again.
     */
    boolean noMoreData = false;
    List<Question> questions;
    ResultListAdapter adapter;

    private void reloadWithFilter(int filter) {
        // Paging restarts at page 1. The caller must empty questions first, because loadPage
        // appends rather than replaces.
        filterMode = filter;
        noMoreData = false;
        page = 1;
        pageSize = 10;
        loadPage(filterMode);

        // The empty view is checked only after the first page has loaded.
        updateEmptyView();
    }

    /*
     * 更新空视图
     */
    final void updateEmptyView() {
        // The empty message depends on typeNum: 999 gets the no-collection text, and every other
        // value gets the no-unanswered text.
        if(questions.size()<=0) {
            emptyLayout.setVisibility(View.VISIBLE);
            if(typeNum==999) {
                emptyText.setText("还没有收藏哦");
            } else {
                emptyText.setText("暂时没有未答题啦");
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /*
     * 加载分页数据
     */
    final void loadPage(int mode) {
        // A page shorter than pageSize ends paging. With pageSize 10, a page of 7 rows tells the
        // container there is no more data and sets noMoreData, while a full page of 10 keeps
        // loading enabled. page is incremented in both cases.
        List<Question> datas = AnswerDao.queryPage(typeNum, mode, page, pageSize);
        questions.addAll(datas);
        adapter.notifyDataSetChanged();

        loadMoreContainer.loadMoreFinish(false, datas.size() >= pageSize);

        if(datas.size()<pageSize) {
            noMoreData = true;//该条件下已没有更多数据
        }
        page++;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.layout_back:
            finish();
            break;
        case R.id.button_info://切换未答题到全部题
            if(typeNum==999) {//删除所有收藏
                PromptDialog infoDialog = new PromptDialog(this);
                infoDialog.setPositiveButton("取消", new TrainListDialogCancelListener(this, infoDialog));
                infoDialog.setNegativeButton("清空", new ClearCollectionListener(this, infoDialog));
                infoDialog.setTitle("提示");
                infoDialog.setMessage("确定要清空所有的收藏吗?");
                infoDialog.disableCancel();
                infoDialog.show();
            } else {//切换未答题和全部题
                // Flips between 0 and -1, and the button label names the mode now shown.
                if(filterMode == 0) {
                    filterMode = -1;
                    filterButton.setText("全部题");
                    ToastHelper.show(this, "已切换到显示【全部题】");
                } else {
                    filterMode = 0;
                    filterButton.setText("未答题");
                    ToastHelper.show(this, "已切换到显示【未答题】");
                }

                // The old rows are cleared and a fresh adapter is attached before reloading, so no
                // rows from the previous filter remain.
                questions.clear();

                adapter = new ResultListAdapter(this, questions);
                listView.setAdapter(adapter);

                reloadWithFilter(filterMode);
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // typenum defaults to 1000 when the extra is missing.
        typeNum = intent.getIntExtra("typenum", 1000);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainlist);

        rootLayout = (RelativeLayout)findViewById(R.id.root_layout);

        emptyLayout = (RelativeLayout)findViewById(R.id.layout_empty);
        emptyText = (TextView)findViewById(R.id.text_empty);

        backLayout = (RelativeLayout)findViewById(R.id.layout_back);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(this);

        titleText = (TextView)findViewById(R.id.text_title);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(App.categoryNames.get(typeNum));

        filterButton = (Button)findViewById(R.id.button_info);
        filterButton.setVisibility(View.VISIBLE);
        if(typeNum==999) {
            filterButton.setText("清空");
        } else {
            filterButton.setText("未答题");
        }
        filterButton.setOnClickListener(this);

        listView = (ListView)findViewById(R.id.list);
        //初始化列表和适配器
        questions = new ArrayList<Question>();
        adapter = new ResultListAdapter(this, questions);
        listView.setOnItemClickListener(new TrainListItemClickListener(this));

        loadMoreContainer = (LoadMoreListViewContainer)findViewById(R.id.load_more_list_view_container);
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.enableAutoLoadMore();
        loadMoreContainer.enableLoadingForFirstPage();
        //加载更多数据
        loadMoreContainer.setLoadMoreHandler(new TrainListLoadMoreListener(this));

        // The adapter is attached before the first load, so the first page's notifyDataSetChanged
        // reaches the list.
        listView.setAdapter(adapter);

        //收藏夹显示全部题
        if(typeNum==999) {
            // The collection starts with all questions (-1); other types start with unanswered
            // ones (0).
            reloadWithFilter(-1);
        } else {//某个分类下才进行切换
            reloadWithFilter(0);
        }

        loadBanner(rootLayout);
    }
}
