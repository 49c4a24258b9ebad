// Stand-in for the PullToRefreshLayout library: what PullToRefreshLayout calls on a pull-down
// (refresh) and on reaching the end of its list (loadMore).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
