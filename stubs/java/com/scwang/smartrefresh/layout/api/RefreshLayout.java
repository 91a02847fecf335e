// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): refresh layout contract.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
