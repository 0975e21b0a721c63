// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();
}
