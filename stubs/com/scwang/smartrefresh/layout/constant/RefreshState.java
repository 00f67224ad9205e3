// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.constant.RefreshState): the
// states SmartRefreshLayout passes to its header and footer views.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    NoMoreData
}
