/*
 * One method that LoadMoreListViewContainer calls when its list reaches the bottom.
 */
package com.normelix.riddle.view.loadmore;

/**
 * Asked by {@link LoadMoreListViewContainer} for the next page.
 */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreListViewContainer container);
}
