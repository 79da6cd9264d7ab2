/*
 * Binds a list of cargo entries to editable rows. Each row shows the cargo nature, the name, a
 * count/weight/volume summary, the unit and packaging, a dangerous-goods section, a UN code, a
 * temperature and remarks. getView reuses row views through a holder, fills them from the item,
 * then attaches click handlers and text watchers tied to that row's position. The adapter never
 * edits the list itself: selections, adds, removals and typed text all go to the listener set with
 * setSomeClickListener. Add and remove then call notifyDataSetChanged, so the rows are rebuilt
 * from the same list object passed to the constructor.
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataCargosBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class ShipmentsHwAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored by reference, not copied; a null list gives a count of zero, so getView is never
     * asked for a row.
     */
    private List<ShipmentsJsonDataCargosBean> mList;

    public ShipmentsHwAdapter(Context mContext, List<ShipmentsJsonDataCargosBean> mList) {
        this.mContext = mContext;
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

    @Override
    public boolean areAllItemsEnabled() {
        // Together with isEnabled, this marks every row as non-selectable, so only the child
        // views' own click listeners respond to taps.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Kept on the row view through setTag, so findViewById runs once per inflated view rather than
     * on every bind.
     */
    private class MyViewHolder {
        LinearLayout ll_item_tms_shipments_hw_hwxz_click;//货物性质
        TextView tv_item_tms_shipments_hw_hwxz;//货物性质
        EditText et_item_tms_shipments_hw_hwmc;//货物名称
        LinearLayout ll_item_tms_shipments_hw_zltjzl;//总零托件重量
        TextView tv_item_tms_shipments_hw_zltjzl;//总零托件重量
        LinearLayout ll_item_tms_shipments_hw_dw;//单位
        TextView tv_item_tms_shipments_hw_dw;//单位
        LinearLayout ll_item_tms_shipments_hw_wxp;//危险品

        LinearLayout ll_item_tms_shipments_hw_wxplb;//危险品类别
        TextView tv_item_tms_shipments_hw_wxplb;//危险品类别
        EditText et_item_tms_shipments_hw_unh;//UN号
        EditText et_item_tms_shipments_hw_wd;//温度
        EditText et_item_tms_shipments_hw_bz;//备注
        TextView tv_item_tms_shipments_hw_add_item;//添加子项
        TextView tv_item_tms_shipments_hw_delete_item;//减少子项
        /**
         * These hold the watchers currently attached to the name, UN, temperature and remark
         * fields. Each is assigned in the same expression that attaches it at the end of getView,
         * so a reused view can detach exactly these.
         */
        TextWatcher hwmcWatcher, unhWatcher, wdWatcher, bzWatcher;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        // A freshly inflated view has no watchers yet, so only the reuse branch below detaches
        // them.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = View.inflate(mContext, R.layout.item_tms_shipments_hw, null);
            myViewHolder.ll_item_tms_shipments_hw_hwxz_click = (LinearLayout) convertView.findViewById(R.id.ll_item_tms_shipments_hw_hwxz_click);//货物性质
            myViewHolder.tv_item_tms_shipments_hw_hwxz = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_hw_hwxz);//货物性质
            myViewHolder.et_item_tms_shipments_hw_hwmc = (EditText) convertView.findViewById(R.id.et_item_tms_shipments_hw_hwmc);//货物名称
            myViewHolder.ll_item_tms_shipments_hw_zltjzl = (LinearLayout) convertView.findViewById(R.id.ll_item_tms_shipments_hw_zltjzl);//总零托件重量
            myViewHolder.tv_item_tms_shipments_hw_zltjzl = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_hw_zltjzl);//总零托件重量
            myViewHolder.ll_item_tms_shipments_hw_dw = (LinearLayout) convertView.findViewById(R.id.ll_item_tms_shipments_hw_dw);//单位
            myViewHolder.tv_item_tms_shipments_hw_dw = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_hw_dw);//单位
            myViewHolder.ll_item_tms_shipments_hw_wxp = (LinearLayout) convertView.findViewById(R.id.ll_item_tms_shipments_hw_wxp);//危险品

            myViewHolder.ll_item_tms_shipments_hw_wxplb = (LinearLayout) convertView.findViewById(R.id.ll_item_tms_shipments_hw_wxplb);//危险品类别
            myViewHolder.tv_item_tms_shipments_hw_wxplb = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_hw_wxplb);//危险品类别
            myViewHolder.et_item_tms_shipments_hw_unh = (EditText) convertView.findViewById(R.id.et_item_tms_shipments_hw_unh);//UN号
            myViewHolder.et_item_tms_shipments_hw_wd = (EditText) convertView.findViewById(R.id.et_item_tms_shipments_hw_wd);//温度
            myViewHolder.et_item_tms_shipments_hw_bz = (EditText) convertView.findViewById(R.id.et_item_tms_shipments_hw_bz);//备注
            myViewHolder.tv_item_tms_shipments_hw_add_item = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_hw_add_item);//添加子项
            myViewHolder.tv_item_tms_shipments_hw_delete_item = (TextView) convertView.findViewById(R.id.tv_item_tms_shipments_hw_delete_item);//减少子项
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
            // Detaching has to happen before the setText calls below. A reused view still carries
            // watchers bound to its previous position, and setText would send this row's values to
            // that old position through onHwNameUpdate, onUnUpdate, onWdUpdate and onBzUpdate.
            myViewHolder.et_item_tms_shipments_hw_hwmc.removeTextChangedListener(myViewHolder.hwmcWatcher);
            myViewHolder.et_item_tms_shipments_hw_unh.removeTextChangedListener(myViewHolder.unhWatcher);
            myViewHolder.et_item_tms_shipments_hw_wd.removeTextChangedListener(myViewHolder.wdWatcher);
            myViewHolder.et_item_tms_shipments_hw_bz.removeTextChangedListener(myViewHolder.bzWatcher);
        }

        //如果货物是危险品，则危险品选项展示，否则就隐藏
        if (!StringUtils.isEmpty(mList.get(position).getCargoType())) {
            if ("危险品".equals(mList.get(position).getCargoType())) {
                myViewHolder.ll_item_tms_shipments_hw_wxp.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.ll_item_tms_shipments_hw_wxp.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.ll_item_tms_shipments_hw_wxp.setVisibility(View.GONE);
        }

        //货物性质的内容
        if (!StringUtils.isEmpty(mList.get(position).getCargoType())) {
            // Blank text on empty input also clears what a reused view showed for its previous
            // row.
            myViewHolder.tv_item_tms_shipments_hw_hwxz.setText(mList.get(position).getCargoType());
        } else {
            myViewHolder.tv_item_tms_shipments_hw_hwxz.setText("");
        }

        //货物名称的内容
        if (!StringUtils.isEmpty(mList.get(position).getCargoName())) {
            myViewHolder.et_item_tms_shipments_hw_hwmc.setText(mList.get(position).getCargoName());
        } else {
            myViewHolder.et_item_tms_shipments_hw_hwmc.setText("");
        }

        //总零托件重量的内容
        myViewHolder.tv_item_tms_shipments_hw_zltjzl.setText(mList.get(position).getCargoTotalNum() + "件" + "/" + mList.get(position).getCargoWeight() + "吨" + "/" + mList.get(position).getCargoVolume() + "方");

        //单位的内容
        myViewHolder.tv_item_tms_shipments_hw_dw.setText(mList.get(position).getSalesUnit() + mList.get(position).getPackagingSpec());

        //危险品类别
        if (!StringUtils.isEmpty(mList.get(position).getDangerousName())) {
            myViewHolder.tv_item_tms_shipments_hw_wxplb.setText(mList.get(position).getDangerousName());
        } else {
            myViewHolder.tv_item_tms_shipments_hw_wxplb.setText("");
        }

        //UN号
        myViewHolder.et_item_tms_shipments_hw_unh.setText(mList.get(position).getUnCode());

        //温度
        myViewHolder.et_item_tms_shipments_hw_wd.setText(mList.get(position).getTransportTemperature());

        //备注
        myViewHolder.et_item_tms_shipments_hw_bz.setText(mList.get(position).getRemarks());


        //货物性质的点击事件
        myViewHolder.ll_item_tms_shipments_hw_hwxz_click.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onSelectHwXz(position);
            }
        });

        //总零托件重量的点击事件
        myViewHolder.ll_item_tms_shipments_hw_zltjzl.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Count, weight and volume have no input fields in the row; they change only
                // through this callback, and the new summary appears only after the adapter is
                // redrawn.
                checkTimeListener.onSelectSlZlTj(position);
            }
        });

        //单位的点击事件
        myViewHolder.ll_item_tms_shipments_hw_dw.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Unit and packaging are likewise changed only through the listener; the adapter
                // does not redraw after this call.
                checkTimeListener.onSelectDwBzWd(position);
            }
        });

        //危险品类别的点击事件
        myViewHolder.ll_item_tms_shipments_hw_wxplb.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onSelectWxpLb(position);
            }
        });

        //添加子项的点击事件
        myViewHolder.tv_item_tms_shipments_hw_add_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.addItemNum(position);
                // The redraw reads mList, so the new row appears only if addItemNum inserted it
                // into that same list object.
                notifyDataSetChanged();
            }
        });

        //减少子项
        myViewHolder.tv_item_tms_shipments_hw_delete_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Keeps at least one cargo row. With a single row the tap does nothing; with 2
                // rows, removing one leaves 1 once the listener updates the list.
                if (getCount() > 1) {
                    checkTimeListener.reduceItem(position);
                    notifyDataSetChanged();
                }
            }
        });

        //货物名称修改
        myViewHolder.et_item_tms_shipments_hw_hwmc.addTextChangedListener(myViewHolder.hwmcWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole current text rather than the change, so an emptied field sends
                // an empty string for this position.
                checkTimeListener.onHwNameUpdate(position, s.toString());
            }
        });

        //UN号
        myViewHolder.et_item_tms_shipments_hw_unh.addTextChangedListener(myViewHolder.unhWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onUnUpdate(position, s.toString());
            }
        });


        //温度
        myViewHolder.et_item_tms_shipments_hw_wd.addTextChangedListener(myViewHolder.wdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onWdUpdate(position, s.toString());
            }
        });


        //备注
        myViewHolder.et_item_tms_shipments_hw_bz.addTextChangedListener(myViewHolder.bzWatcher = new TextWatcher() {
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
        });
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
     * Every callback identifies a row only by adapter position. The implementer owns the list and
     * makes all changes to it, including those behind the selection callbacks.
     */
    public interface CheckTimeOnClickInterface {
        void onSelectHwXz(int position);

        void onHwNameUpdate(int position, String s);

        void onSelectSlZlTj(int position);

        void onSelectDwBzWd(int position);

        void onSelectWxpLb(int position);

        void onUnUpdate(int position, String s);

        void onWdUpdate(int position, String s);

        void onBzUpdate(int position, String s);

        void addItemNum(int position);

        void reduceItem(int position);
    }
}
