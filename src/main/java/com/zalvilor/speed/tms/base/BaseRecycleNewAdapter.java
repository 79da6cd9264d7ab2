/*
 * Adapter base over BaseQuickAdapter that replaces or appends items in its backing list and
 * redraws the whole list with notifyDataSetChanged.
 */
package com.zalvilor.speed.tms.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvilor.speed.tms.utils.StringUtils;

import java.util.List;

public abstract class BaseRecycleNewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecycleNewAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void notifyChangeData(List<T> newData) {
        // Unlike addChangeData, an empty new list clears the items on screen instead of being
        // ignored.
        if (StringUtils.isListEmpty(newData)) {
            this.mData.clear();
            notifyDataSetChanged();
            return;
        }

        if (this.mData != null) {
            // The existing list is cleared and refilled, not swapped, so the adapter keeps the
            // same list object.
            this.mData.clear();

            this.mData.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void addChangeData(List<T> newData) {
        // An empty list adds nothing and triggers no redraw.
        if (StringUtils.isListEmpty(newData)) {
            return;
        }

        if (this.mData != null) {
            this.mData.addAll(newData);
            notifyDataSetChanged();
        }
    }

}
