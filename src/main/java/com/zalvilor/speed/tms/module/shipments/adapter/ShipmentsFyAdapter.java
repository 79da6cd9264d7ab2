/*
 * Binds a list of receivable cost entries to editable rows, each showing an amount, a cost name
 * and a remark. The adapter never edits the list itself: every user action goes to the listener
 * given to setSomeClickListener, and that listener holds the list-changing logic. getView reuses
 * row views through a holder, writes the item's fields into them, then attaches fresh click
 * handlers and text watchers tied to that row's position. After an add or a remove the adapter
 * redraws from the same list object it was given, so the listener has to change that list for the
 * row count to follow.
 */
package com.zalvilor.speed.tms.module.shipments.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceivableCostsBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class ShipmentsFyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored by reference, not copied, and read live by getCount and getView; a null list gives a
     * count of zero.
     */
    private List<ShipmentsJsonDataReceivableCostsBean> mList;

    public ShipmentsFyAdapter(Context context, List<ShipmentsJsonDataReceivableCostsBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Returning false here and in isEnabled makes the list treat rows as non-selectable, so taps
     * reach only the child views' own listeners.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Cached on each row view through setTag; it also keeps the watchers currently attached, so
     * the next bind of a reused view can detach them.
     */
    private class MyViewHolder {
        EditText et_item_tms_shipments_fy_money;//费用金额
        LinearLayout ll_item_tms_shipments_fy_fymc_click;//费用名称点击
        TextView tv_item_tms_shipments_fy_fymc;//费用名称内容
        EditText et_item_tms_shipments_fy_bz;//费用备注
        TextView tv_item_tms_shipments_fy_add_item;//添加费用
        TextView tv_item_tms_shipments_fy_delete_item;//减少费用
        TextWatcher moneyWatcher;//费用金额监听
        TextWatcher bzWatcher;//费用备注监听
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = View.inflate(mContext, R.layout.item_tms_shipments_fy, null);
            myViewHolder.et_item_tms_shipments_fy_money = (EditText) convertView.findViewById(R.id.et_item_tms_shipments_fy_money);//费用金额
            myViewHolder.ll_item_tms_shipments_fy_fymc_click = (LinearLayout) convertView.findViewById(R.id.ll_item_tms_shipments_fy_fymc_click);//费用名称点击
            myViewHolder.tv_item_tms_shipments_fy_fymc = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_fy_fymc);//费用名称内容
            myViewHolder.et_item_tms_shipments_fy_bz = (EditText) convertView.findViewById(R.id.et_item_tms_shipments_fy_bz);//费用备注
            myViewHolder.tv_item_tms_shipments_fy_add_item = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_fy_add_item);//添加费用
            myViewHolder.tv_item_tms_shipments_fy_delete_item = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_fy_delete_item);//减少费用
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // The previous bind's watchers must be detached before the setText calls below. Otherwise
        // setting this row's text fires the old watcher with the old position: a view first bound
        // to row 0 and reused for row 3 would report row 3's amount as onMoneyUpdate(0, ...).
        if (myViewHolder.moneyWatcher != null) {
            myViewHolder.et_item_tms_shipments_fy_money.removeTextChangedListener(myViewHolder.moneyWatcher);
        }
        if (myViewHolder.bzWatcher != null) {
            myViewHolder.et_item_tms_shipments_fy_bz.removeTextChangedListener(myViewHolder.bzWatcher);
        }
        //费用金额
        if (!StringUtils.isEmpty(mList.get(position).getExpensesAmount())) {
            myViewHolder.et_item_tms_shipments_fy_money.setText(mList.get(position).getExpensesAmount());
        } else {
            myViewHolder.et_item_tms_shipments_fy_money.setText("");
        }
        //费用名称内容
        if (!StringUtils.isEmpty(mList.get(position).getCostName())) {
            myViewHolder.tv_item_tms_shipments_fy_fymc.setText(mList.get(position).getCostName());
        } else {
            myViewHolder.tv_item_tms_shipments_fy_fymc.setText("");
        }
        //费用备注
        if (!StringUtils.isEmpty(mList.get(position).getRemarks())) {
            myViewHolder.et_item_tms_shipments_fy_bz.setText(mList.get(position).getRemarks());
        } else {
            myViewHolder.et_item_tms_shipments_fy_bz.setText("");
        }

        //费用名称选择
        myViewHolder.ll_item_tms_shipments_fy_fymc_click.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onFyMcSelect(position);
            }
        });
        //添加费用
        myViewHolder.tv_item_tms_shipments_fy_add_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.addItemNum(position);
                // The redraw reads mList, so the new row appears only if addItemNum inserted it
                // into that same list object.
                notifyDataSetChanged();
            }
        });
        //减少费用
        myViewHolder.tv_item_tms_shipments_fy_delete_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Keeps at least one row. With a count of 1 the tap does nothing; with 3 rows,
                // removing position 1 leaves 2 once the listener updates the list.
                if (getCount() > 1) {
                    checkTimeListener.reduceItem(position);
                    notifyDataSetChanged();
                }
            }
        });
        //费用金额修改
        myViewHolder.moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole field text rather than the change; an emptied field sends an
                // empty string.
                checkTimeListener.onMoneyUpdate(position, s.toString());
            }
        };
        myViewHolder.et_item_tms_shipments_fy_money.addTextChangedListener(myViewHolder.moneyWatcher);
        //费用备注修改
        myViewHolder.bzWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onBzUpdate(position, s.toString());
            }
        };
        myViewHolder.et_item_tms_shipments_fy_bz.addTextChangedListener(myViewHolder.bzWatcher);
        return convertView;
    }

    /**
     * Must be called before the user touches any row, because every handler calls the listener
     * without a null check.
     */
    public void setSomeClickListener(CheckTimeOnClickInterface checkTimeListener) {
        this.checkTimeListener = checkTimeListener;
    }

    private CheckTimeOnClickInterface checkTimeListener;

    /**
     * Rows are identified only by adapter position; the implementer owns the list and makes all
     * changes to it.
     */
    public interface CheckTimeOnClickInterface {
        void onFyMcSelect(int position);

        void onMoneyUpdate(int position, String s);

        void onBzUpdate(int position, String s);

        void addItemNum(int position);

        void reduceItem(int position);
    }
}
