// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener):
// called when the content reaches its end (scrolled there or pulled up at the bottom).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
