package com.zalvilor.speed.tms.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder for CommonAdapter. It is stored as the row view's tag and caches every view looked up
 * by id, so each id is searched only once per row.
 */
public class ComViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;
    private int mPosition;

    private ComViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mViews = new SparseArray<>();
        this.mPosition = position;
        this.mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * Inflates a new row when there is none to recycle, otherwise reuses the recycled row's holder
     * and moves it to the given position.
     */
    public static ComViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ComViewHolder(context, parent, layoutId, position);
        }
        ComViewHolder holder = (ComViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * The view with the given id inside this row, cast to the type the caller assigns it to.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Position of the item this row shows now. Listeners set in convert read it when they fire,
     * so they act on the row's current item even after recycling.
     */
    public int getPosition() {
        return mPosition;
    }
}
