/*
 * Shows one editable receiver row for each entry of a caller's list and reports clicks and edits
 * through the CheckTimeOnClickInterface listener, keyed by position. getView recycles or inflates
 * a row, detaches that view's previous text watchers, and fills the name, phone, address, region
 * and planned unload time from the bean. It then sets click listeners for the book list, city,
 * time, add and delete, and attaches new watchers that capture this bind's position. Because the
 * old watchers are removed before filling and the new ones are added after, rebinding is not
 * reported as user input. The list is changed only by the listener, followed by
 * notifyDataSetChanged.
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataReceiverInfosBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class ShipmentsXhAdapter extends BaseAdapter {
    /**
     * This is the caller's list, stored without copying. Add and delete appear only if the
     * listener changes this same object before the rebind.
     */
    private List<ShipmentsJsonDataReceiverInfosBean> mList;
    private Context mContext;
    /**
     * This must be set through setSomeClickListener before any row is clicked or edited, because
     * every handler calls it directly.
     */
    private ShipmentsXhAdapter.CheckTimeOnClickInterface checkTimeListener;

    public ShipmentsXhAdapter(Context context, List<ShipmentsJsonDataReceiverInfosBean> lists) {
        mContext = context;
        mList = lists;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView never indexes into it.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        View item;
        // Child views are found once per inflated row and kept in the holder tag. A recycled
        // convertView brings back its holder, including the watchers from its last bind.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            item = View.inflate(mContext, R.layout.item_tms_shipments_xh, null);
            viewHolder.tv_tms_item_shipments_two_xh_dzb = (TextView) item.findViewById(R.id.tv_tms_item_shipments_two_xh_dzb);
            viewHolder.et_tms_item_shipments_two_xh_name = (EditText) item.findViewById(R.id.et_tms_item_shipments_two_xh_name);
            viewHolder.et_tms_item_shipments_two_xh_phone = (EditText) item.findViewById(R.id.et_tms_item_shipments_two_xh_phone);
            viewHolder.ll_tms_item_shipments_two_xh_city_select = (LinearLayout) item.findViewById(R.id.ll_tms_item_shipments_two_xh_city_select);
            viewHolder.tv_tms_item_shipments_two_xh_city = (TextView) item.findViewById(R.id.tv_tms_item_shipments_two_xh_city);
            viewHolder.et_tms_item_shipments_two_xh_address = (EditText) item.findViewById(R.id.et_tms_item_shipments_two_xh_address);
            viewHolder.ll_tms_item_shipments_two_xh_time_click = (LinearLayout) item.findViewById(R.id.ll_tms_item_shipments_two_xh_time_click);
            viewHolder.tv_tms_item_shipments_two_xh_time = (TextView) item.findViewById(R.id.tv_tms_item_shipments_two_xh_time);
            viewHolder.tv_tms_item_shipments_two_xh_add_item = (TextView) item.findViewById(R.id.tv_tms_item_shipments_two_xh_add_item);
            viewHolder.tv_tms_item_shipments_two_xh_delete_item = (TextView) item.findViewById(R.id.tv_tms_item_shipments_two_xh_delete_item);
            item.setTag(viewHolder);
        } else {
            item = convertView;
            viewHolder = (ShipmentsXhAdapter.MyViewHolder) item.getTag();
        }
        // Removing the old watchers first keeps the fill below from reaching the listener. It also
        // stops watchers that captured the view's previous position from writing this row's text
        // into that earlier row.
        viewHolder.et_tms_item_shipments_two_xh_name.removeTextChangedListener(viewHolder.nameWatcher);
        viewHolder.et_tms_item_shipments_two_xh_phone.removeTextChangedListener(viewHolder.phoneWatcher);
        viewHolder.et_tms_item_shipments_two_xh_address.removeTextChangedListener(viewHolder.addressWatcher);
        // Each field shows its bean value, or is cleared when that value is empty.
        if (!StringUtils.isEmpty(mList.get(position).getReceiverName())) {
            viewHolder.et_tms_item_shipments_two_xh_name.setText(mList.get(position).getReceiverName());
        } else {
            viewHolder.et_tms_item_shipments_two_xh_name.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getReceiverPhone())) {
            viewHolder.et_tms_item_shipments_two_xh_phone.setText(mList.get(position).getReceiverPhone());
        } else {
            viewHolder.et_tms_item_shipments_two_xh_phone.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getReceiverAddress())) {
            viewHolder.et_tms_item_shipments_two_xh_address.setText(mList.get(position).getReceiverAddress());
        } else {
            viewHolder.et_tms_item_shipments_two_xh_address.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getRegionName())) {
            // region parts are comma-separated; show them joined
            viewHolder.tv_tms_item_shipments_two_xh_city.setText(mList.get(position).getRegionName().replace(",", ""));
        } else {
            viewHolder.tv_tms_item_shipments_two_xh_city.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getPlanUnloadTime())) {
            viewHolder.tv_tms_item_shipments_two_xh_time.setText(mList.get(position).getPlanUnloadTime());
        } else {
            viewHolder.tv_tms_item_shipments_two_xh_time.setText("");
        }
        // These listeners are replaced on every bind, so each click reports the position this view
        // shows now.
        viewHolder.tv_tms_item_shipments_two_xh_dzb.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                checkTimeListener.onSelectBookList(position);
            }
        });
        viewHolder.ll_tms_item_shipments_two_xh_city_select.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                checkTimeListener.onCitySelect(position);
            }
        });
        viewHolder.ll_tms_item_shipments_two_xh_time_click.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                checkTimeListener.selectTimeClick(position);
            }
        });
        viewHolder.tv_tms_item_shipments_two_xh_add_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                checkTimeListener.addItemNum(position);
                // The rebind reads mList, so the new row appears only if addItemNum added it to
                // that same list.
                notifyDataSetChanged();
            }
        });
        viewHolder.tv_tms_item_shipments_two_xh_delete_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // at least one row always stays
                if (getCount() > 1) {
                    checkTimeListener.reduceItem(position);
                    notifyDataSetChanged();
                }
            }
        });
        // Each bind creates fresh watchers that capture its position and stores them in the
        // holder, so the next bind can detach exactly these instances. They are attached only
        // after the fields are filled, so only user edits reach the listener.
        viewHolder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onNameUpdate(position, editable.toString());
            }
        };
        viewHolder.et_tms_item_shipments_two_xh_name.addTextChangedListener(viewHolder.nameWatcher);
        viewHolder.phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onPhoneUpdate(position, editable.toString());
            }
        };
        viewHolder.et_tms_item_shipments_two_xh_phone.addTextChangedListener(viewHolder.phoneWatcher);

        viewHolder.addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onAddressUpdate(position, editable.toString());
            }
        };
        viewHolder.et_tms_item_shipments_two_xh_address.addTextChangedListener(viewHolder.addressWatcher);
        return item;
    }


    /**
     * Besides the looked-up views, the holder keeps the three watchers attached now. They are the
     * only reference that allows them to be removed on rebind.
     */
    private class MyViewHolder {
        TextView tv_tms_item_shipments_two_xh_dzb, tv_tms_item_shipments_two_xh_city, tv_tms_item_shipments_two_xh_time, tv_tms_item_shipments_two_xh_add_item, tv_tms_item_shipments_two_xh_delete_item;
        LinearLayout ll_tms_item_shipments_two_xh_city_select, ll_tms_item_shipments_two_xh_time_click;
        EditText et_tms_item_shipments_two_xh_name, et_tms_item_shipments_two_xh_phone, et_tms_item_shipments_two_xh_address;
        TextWatcher nameWatcher, phoneWatcher, addressWatcher;
    }

    public void setSomeClickListener(ShipmentsXhAdapter.CheckTimeOnClickInterface listener) {
        this.checkTimeListener = listener;
    }

    /**
     * Row callbacks keyed by index in mList: five are clicks (time, book list, city, add, delete),
     * and three carry the full new text of the name, phone or address field.
     */
    public interface CheckTimeOnClickInterface {
        void selectTimeClick(int p);

        void onSelectBookList(int p);

        void onCitySelect(int p);

        void addItemNum(int p);

        void reduceItem(int p);

        void onNameUpdate(int p, String data);

        void onPhoneUpdate(int p, String data);

        void onAddressUpdate(int p, String data);
    }

    /**
     * Rows are disabled as list items, so the list gives no item click or selection; only the
     * child views' own listeners respond.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
