package com.zalvilor.speed.tms.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import java.util.List;

/**
 * BaseAdapter for ListView and GridView rows that all use one layout. Subclasses fill a row in
 * convert; the row views are looked up through the ComViewHolder kept on each recycled row.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    /**
     * Takes the given list as the adapter's data (callers usually pass the same list they changed)
     * and redraws every row.
     */
    public void upDataList(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder; only the position changes before convert runs.
        ComViewHolder holder = ComViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * Fills one row. holder.getPosition() is the row's current position in the list.
     */
    public abstract void convert(ComViewHolder holder, T t);

    /**
     * Swaps the watcher kept on the field, so a recycled row holds only the one from its latest
     * convert.
     */
    protected void replaceTextWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }
}
