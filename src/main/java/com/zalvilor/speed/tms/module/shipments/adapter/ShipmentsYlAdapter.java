/*
 * Shows one editable row per transport entry in mList, with carrier, driver, vehicle, escort,
 * amount, cost name, remarks, loading and unloading region, and cargo. Every tap and text edit in
 * a row goes to the single CheckTimeOnClickInterface listener with that row's index. The listener
 * is expected to change the list. The adapter only redraws after add and delete. getView binds
 * data first and then attaches fresh handlers that capture the current position, so recycled row
 * views never report edits against the row they showed before.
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataTransportInfosBean;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class ShipmentsYlAdapter extends BaseAdapter {

    /**
     * Set through setSomeClickListener. Every click handler and text watcher calls it with no null
     * check, so it must be set before the user can touch any row.
     */
    private CheckTimeOnClickInterface checkTimeListener;
    private Context mContext;
    /**
     * Read on every getView call and never copied here. Changes made to this list show up once
     * notifyDataSetChanged runs.
     */
    private List<ShipmentsJsonDataTransportInfosBean> mList;//列表数据

    public ShipmentsYlAdapter(Context context, List<ShipmentsJsonDataTransportInfosBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returning false makes whole rows unselectable as list items. All interaction goes through
     * the child views' own click listeners and text watchers.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        View view;

        // Inflating and looking up each child view happens only when there is no view to recycle.
        // The holder stored in the tag lets recycled views skip the findViewById calls.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            view = View.inflate(mContext, R.layout.item_tms_shipments_yl, null);


            viewHolder.ll_tms_shipments_yl_cys_click = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_cys_click);
            viewHolder.tv_tms_shipments_yl_cys = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_cys);

            viewHolder.ll_tms_shipments_yl_sj = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_sj);
            viewHolder.tv_tms_shipments_yl_sj = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_sj);

            viewHolder.ll_tms_shipments_yl_clxx = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_clxx);
            viewHolder.tv_tms_shipments_yl_clxx = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_clxx);

            viewHolder.ll_tms_shipments_yl_yyy = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_yyy);
            viewHolder.tv_tms_shipments_yl_yyy = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_yyy);

            viewHolder.et_tms_shipments_yl_money = (EditText) view.findViewById(R.id.et_tms_shipments_yl_money);

            viewHolder.ll_tms_shipments_yl_fymc = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_fymc);
            viewHolder.tv_tms_shipments_yl_fymc = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_fymc);

            viewHolder.et_tms_shipments_yl_bz = (EditText) view.findViewById(R.id.et_tms_shipments_yl_bz);

            viewHolder.ll_tms_shipments_yl_zhdz = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_zhdz);
            viewHolder.tv_tms_shipments_yl_zhdz = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_zhdz);

            viewHolder.ll_tms_shipments_yl_xhdz = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_xhdz);
            viewHolder.tv_tms_shipments_yl_xhdz = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_xhdz);

            viewHolder.ll_tms_shipments_yl_hwxx = (LinearLayout) view.findViewById(R.id.ll_tms_shipments_yl_hwxx);
            viewHolder.tv_tms_shipments_yl_hwxx = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_hwxx);

            viewHolder.tv_tms_shipments_yl_add_item = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_add_item);
            viewHolder.tv_tms_shipments_yl_delete_item = (TextView) view.findViewById(R.id.tv_tms_shipments_yl_delete_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
            view = convertView;
        }

        // Each field is read from mList at this position, so position must be below mList.size()
        // when the view is bound.
        viewHolder.tv_tms_shipments_yl_cys.setText(mList.get(position).getCarrierName());

        viewHolder.tv_tms_shipments_yl_sj.setText(mList.get(position).getDriversName());

        viewHolder.tv_tms_shipments_yl_clxx.setText(mList.get(position).getCarPlateNo());

        viewHolder.tv_tms_shipments_yl_yyy.setText(mList.get(position).getEscortName());

        // A recycled view still carries the watcher from the row it showed before. Removing it
        // before setText keeps that old watcher from reporting this row's amount as an edit to the
        // previous position.
        viewHolder.et_tms_shipments_yl_money.removeTextChangedListener(viewHolder.moneyWatcher);
        viewHolder.et_tms_shipments_yl_money.setText(mList.get(position).getExpensesAmount());

        viewHolder.tv_tms_shipments_yl_fymc.setText(mList.get(position).getCostName());

        viewHolder.et_tms_shipments_yl_bz.removeTextChangedListener(viewHolder.bzWatcher);
        viewHolder.et_tms_shipments_yl_bz.setText(mList.get(position).getRemarks());

        // Commas are removed from the region text, so "Zhejiang,Hangzhou" shows as
        // "ZhejiangHangzhou". replace is called directly, so both region names must be non-null
        // here.
        viewHolder.tv_tms_shipments_yl_zhdz.setText(mList.get(position).getSenderRegionName().replace(",", ""));

        viewHolder.tv_tms_shipments_yl_xhdz.setText(mList.get(position).getReceiverRegionName().replace(",", ""));

        viewHolder.tv_tms_shipments_yl_hwxx.setText(mList.get(position).getCargoName());


        // Each bind sets new click listeners that capture this call's position. These replace the
        // ones left on a recycled view from its earlier row.
        viewHolder.ll_tms_shipments_yl_cys_click.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onCysSelect(position);
            }
        });


        viewHolder.ll_tms_shipments_yl_sj.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onSjSelect(position);
            }
        });
        viewHolder.ll_tms_shipments_yl_clxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onClxxSelect(position);
            }
        });
        viewHolder.ll_tms_shipments_yl_yyy.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onYyySelect(position);
            }
        });
        viewHolder.ll_tms_shipments_yl_fymc.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onFymcSelect(position);
            }
        });
        viewHolder.ll_tms_shipments_yl_zhdz.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onZhdzSelect(position);
            }
        });
        viewHolder.ll_tms_shipments_yl_xhdz.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onXhdzSelect(position);
            }
        });
        viewHolder.ll_tms_shipments_yl_hwxx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onHwxxSelect(position);
            }
        });

        // notifyDataSetChanged runs right after the listener, so every row is rebound and each
        // handler captures an index that matches the updated list.
        viewHolder.tv_tms_shipments_yl_add_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.addItemNum(position);
                notifyDataSetChanged();
            }
        });


        viewHolder.tv_tms_shipments_yl_delete_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // This keeps at least one row. With a single row the delete tap does nothing and
                // the listener is not called.
                if (getCount() > 1) {
                    checkTimeListener.reduceItem(position);
                    notifyDataSetChanged();
                }
            }
        });


        // The watcher is built and added only after the setText calls above, so binding a row
        // never sends its own stored values back to the listener. Once attached, it reports the
        // field's full text after every change.
        viewHolder.moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onMoneyUpdate(position, s.toString());
            }
        };
        viewHolder.et_tms_shipments_yl_money.addTextChangedListener(viewHolder.moneyWatcher);

        viewHolder.bzWatcher = new TextWatcher() {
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
        viewHolder.et_tms_shipments_yl_bz.addTextChangedListener(viewHolder.bzWatcher);


        return view;
    }

    /**
     * Replaces any earlier listener. Rows already on screen call whatever is set here when the
     * user taps them.
     */
    public void setSomeClickListener(CheckTimeOnClickInterface checkTimeListener) {
        this.checkTimeListener = checkTimeListener;
    }

    /**
     * Caches one row's child views and its two current watchers. It is kept in the row view's tag
     * so that getView can reuse them.
     */
    private class MyViewHolder {
        LinearLayout ll_tms_shipments_yl_cys_click;//承运商
        TextView tv_tms_shipments_yl_cys;

        LinearLayout ll_tms_shipments_yl_sj;//司机
        TextView tv_tms_shipments_yl_sj;

        LinearLayout ll_tms_shipments_yl_clxx;//车辆信息
        TextView tv_tms_shipments_yl_clxx;

        LinearLayout ll_tms_shipments_yl_yyy;//押运员
        TextView tv_tms_shipments_yl_yyy;

        EditText et_tms_shipments_yl_money;//费用

        LinearLayout ll_tms_shipments_yl_fymc;//费用名称
        TextView tv_tms_shipments_yl_fymc;

        EditText et_tms_shipments_yl_bz;//备注

        /**
         * The watchers are stored so the next bind of this view can remove exactly the instances
         * it added.
         */
        TextWatcher moneyWatcher;
        TextWatcher bzWatcher;

        LinearLayout ll_tms_shipments_yl_zhdz;//装货地址
        TextView tv_tms_shipments_yl_zhdz;

        LinearLayout ll_tms_shipments_yl_xhdz;//卸货地址
        TextView tv_tms_shipments_yl_xhdz;

        LinearLayout ll_tms_shipments_yl_hwxx;//货物信息
        TextView tv_tms_shipments_yl_hwxx;


        TextView tv_tms_shipments_yl_add_item;//添加
        TextView tv_tms_shipments_yl_delete_item;//删除
    }


    /**
     * Every callback gets the mList index the row had when it was last bound. The two update
     * methods also get the field's whole current text.
     */
    public interface CheckTimeOnClickInterface {
        void onCysSelect(int position);//选择承运商

        void onSjSelect(int position);//选择司机

        void onClxxSelect(int position);//选择车辆信息

        void onYyySelect(int position);//选择押运员

        void onFymcSelect(int position);//选择费用名称

        void onZhdzSelect(int position);//选择装货地址

        void onXhdzSelect(int position);//选择卸货地址

        void onHwxxSelect(int position);//选择货物信息

        void onMoneyUpdate(int position, String value);//费用

        void onBzUpdate(int position, String value);//备注

        /**
         * Any row added or removed only shows on screen if the implementation changes mList,
         * because the adapter just calls notifyDataSetChanged afterwards.
         */
        void addItemNum(int position);

        void reduceItem(int position);


    }

}
