/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x name of the refresh layout interface. Every method comes from the served 2.x interface
 * (com.scwang.smart.refresh.layout), such as setPrimaryColorsId, finishRefresh and finishLoadMore.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
