/*
 * Links the list screen to its load-more container and decides, on each request, whether to finish
 * or to fetch.
 */
package com.normelix.riddle;

import com.normelix.riddle.view.loadmore.LoadMoreHandler;
import com.normelix.riddle.view.loadmore.LoadMoreListViewContainer;

/**
 * Loads the next page of the list, unless the last page was short.
 */
final class TrainListLoadMoreListener implements LoadMoreHandler {

    final TrainListActivity activity;

    TrainListLoadMoreListener(TrainListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(LoadMoreListViewContainer container) {
        if (activity.noMoreData) {
            // Passing false for hasMore stops the container from asking again; the footer hides on
            // an empty list unless first-page loading was enabled.
            container.loadMoreFinish(activity.questions.isEmpty(), false);
        } else {
            // The container stays in its loading state until loadMoreFinish is called, so loading
            // a page must end with that call or no later page is requested.
            activity.loadPage(activity.filterMode);
        }
    }
}
