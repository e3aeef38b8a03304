/*
 * Turns scrolling to the end into page requests. onFinishInflate hooks the container onto its
 * first child's scroll events, onScroll calls the handler once the last row shows, and
 * loadMoreFinish ends that request and records whether more may come. The loading flag blocks
 * repeat calls in between, and hasMore false stops them until a later loadMoreFinish sets it
 * again. Auto loading and the footer are opt-in setup calls.
 */
package com.normelix.riddle.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Wraps the ListView that it holds and asks its handler for more rows when the list is scrolled
 * to its last row.
 */
public final class LoadMoreListViewContainer extends LinearLayout implements AbsListView.OnScrollListener {
    private ListView listView;
    private TextView footer;
    private LoadMoreHandler handler;
    private boolean autoLoadMore;
    private boolean loadingForFirstPage;
    private boolean loading;
    private boolean hasMore = true;

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be a ListView or the cast fails, and setup calls that use listView,
        // such as useDefaultFooter, must come after inflation.
        listView = (ListView) getChildAt(0);
        listView.setOnScrollListener(this);
    }

    /**
     * Adds a plain footer row that tells whether more rows are loading.
     */
    public void useDefaultFooter() {
        footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setText("正在加载…");
        // The footer is added with no data and cannot be selected.
        listView.addFooterView(footer, null, false);
    }

    public void enableAutoLoadMore() {
        autoLoadMore = true;
    }

    /**
     * Keeps the footer shown when the first page comes back empty.
     */
    public void enableLoadingForFirstPage() {
        loadingForFirstPage = true;
    }

    public void setLoadMoreHandler(LoadMoreHandler handler) {
        this.handler = handler;
    }

    /**
     * Ends the loading state.
     *
     * @param emptyResult whether the page that was loaded is empty
     * @param hasMore     whether more rows may follow
     */
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        if (footer != null) {
            footer.setText(hasMore ? "正在加载…" : "没有更多了");
            // Example: an empty result with first-page loading off hides the footer, while with
            // first-page loading on, or with rows returned, the footer stays visible showing its
            // text.
            footer.setVisibility(emptyResult && !loadingForFirstPage ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with rows 10 to 14 visible out of 15, 10 + 5 reaches 15 and one request is
        // made; the check that totalItemCount is above zero keeps an empty list from asking.
        if (autoLoadMore && hasMore && !loading && handler != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the call so that scroll events arriving during loading make no second
            // request.
            loading = true;
            handler.onLoadMore(this);
        }
    }
}
