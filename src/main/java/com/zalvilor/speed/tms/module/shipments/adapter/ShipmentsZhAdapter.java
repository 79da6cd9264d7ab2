/*
 * Shows one editable loading row per sender entry in mList, with name, phone, city region, address
 * and planned load time. Taps go to a CheckTimeOnClickInterface listener with the row index:
 * address book, city picker, time picker, add and delete. Edits to the three text fields go to the
 * same listener. Each getView detaches the recycled view's watchers first, then fills the fields,
 * then attaches new watchers tied to the current position. This order keeps old rows from
 * receiving the new row's text.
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSenderInfosBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class ShipmentsZhAdapter extends BaseAdapter {

    /**
     * Set through setSomeClickListener. Every handler calls it with no null check, so it must be
     * set before any row is touched.
     */
    private CheckTimeOnClickInterface checkTimeListener;
    private Context mContext;
    private List<ShipmentsJsonDataSenderInfosBean> mList;//列表数据

    public ShipmentsZhAdapter(Context context, List<ShipmentsJsonDataSenderInfosBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false turns off whole-row selection. Only the child views respond to taps.
        return false;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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

        // New row views are inflated and their children are looked up once. Recycled views get the
        // same holder back from their tag.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            view = View.inflate(mContext, R.layout.item_tms_shipments_fh, null);

            viewHolder.tv_tms_item_shipments_two_zh_dzb = (TextView) view.findViewById(R.id.tv_tms_item_shipments_two_zh_dzb);
            viewHolder.et_tms_item_shipments_two_zh_name = view.findViewById(R.id.et_tms_item_shipments_two_zh_name);
            viewHolder.et_tms_item_shipments_two_zh_phone = view.findViewById(R.id.et_tms_item_shipments_two_zh_phone);


            viewHolder.ll_tms_item_shipments_two_zh_city_select = (LinearLayout) view.findViewById(R.id.ll_tms_item_shipments_two_zh_city_select);
            viewHolder.tv_tms_item_shipments_two_zh_city = view.findViewById(R.id.tv_tms_item_shipments_two_zh_city);


            viewHolder.et_tms_item_shipments_two_zh_address = view.findViewById(R.id.et_tms_item_shipments_two_zh_address);

            viewHolder.ll_tms_item_shipments_two_zh_time_click = (LinearLayout) view.findViewById(R.id.ll_tms_item_shipments_two_zh_time_click);
            viewHolder.tv_tms_item_shipments_two_zh_time = (TextView) view.findViewById(R.id.tv_tms_item_shipments_two_zh_time);


            viewHolder.tv_tms_item_shipments_two_zh_add_item = (TextView) view.findViewById(R.id.tv_tms_item_shipments_two_zh_add_item);
            viewHolder.tv_tms_item_shipments_two_zh_delete_item = (TextView) view.findViewById(R.id.tv_tms_item_shipments_two_zh_delete_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
            view = convertView;
        }

        // All three watchers come off before any setText. Otherwise filling a recycled view would
        // report this row's values to the row it showed before.
        viewHolder.et_tms_item_shipments_two_zh_name.removeTextChangedListener(viewHolder.nameWatcher);
        viewHolder.et_tms_item_shipments_two_zh_phone.removeTextChangedListener(viewHolder.phoneWatcher);
        viewHolder.et_tms_item_shipments_two_zh_address.removeTextChangedListener(viewHolder.addressWatcher);

        // An empty name clears the field and also drops any pending input-method composing text
        // from the view's previous row, so half-typed characters are not carried across rows.
        if (!StringUtils.isEmpty(mList.get(position).getSenderName())) {
            viewHolder.et_tms_item_shipments_two_zh_name.setText(mList.get(position).getSenderName());
        } else {
            viewHolder.et_tms_item_shipments_two_zh_name.setText("");
            viewHolder.et_tms_item_shipments_two_zh_name.clearComposingText();
        }

        viewHolder.et_tms_item_shipments_two_zh_phone.setText(mList.get(position).getSenderPhone());
        viewHolder.et_tms_item_shipments_two_zh_address.setText(mList.get(position).getSenderAddress());


        // An empty region shows an empty label. Otherwise commas are removed, so "Jiangsu,Suzhou"
        // becomes "JiangsuSuzhou".
        if (!StringUtils.isEmpty(mList.get(position).getRegionName())) {
            viewHolder.tv_tms_item_shipments_two_zh_city.setText(mList.get(position).getRegionName().replace(",", ""));
        } else {
            viewHolder.tv_tms_item_shipments_two_zh_city.setText("");
        }
        viewHolder.tv_tms_item_shipments_two_zh_time.setText(mList.get(position).getPlanLoadTime());

        // Handlers capture this bind's position. They replace the listeners left on a recycled
        // view.
        viewHolder.tv_tms_item_shipments_two_zh_dzb.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onSelectBookList(position);
            }
        });
        viewHolder.ll_tms_item_shipments_two_zh_city_select.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.onCitySelect(position);
            }
        });

        viewHolder.ll_tms_item_shipments_two_zh_time_click.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.selectTimeClick(position);
            }
        });

        // No notifyDataSetChanged follows here, unlike delete, so the list redraws only if
        // something else triggers a refresh.
        viewHolder.tv_tms_item_shipments_two_zh_add_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                checkTimeListener.addItemNum(position);

            }
        });


        viewHolder.tv_tms_item_shipments_two_zh_delete_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The last remaining row cannot be deleted. With one row the tap is ignored and
                // the listener is not called.
                if (getCount() > 1) {
                    checkTimeListener.reduceItem(position);
                    notifyDataSetChanged();
                }
            }
        });

        // The three watchers are attached after the fields are filled, so binding alone sends
        // nothing to the listener. Each reports the full field text after every change.
        viewHolder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onNameUpdate(position, s.toString());
            }
        };
        viewHolder.et_tms_item_shipments_two_zh_name.addTextChangedListener(viewHolder.nameWatcher);

        viewHolder.phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onPhoneUpdate(position, s.toString());
            }
        };
        viewHolder.et_tms_item_shipments_two_zh_phone.addTextChangedListener(viewHolder.phoneWatcher);

        viewHolder.addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTimeListener.onAddressUpdate(position, s.toString());
            }
        };
        viewHolder.et_tms_item_shipments_two_zh_address.addTextChangedListener(viewHolder.addressWatcher);


        return view;
    }

    /**
     * Replaces any earlier listener. Rows already bound call the new one on their next tap or
     * edit.
     */
    public void setSomeClickListener(CheckTimeOnClickInterface checkTimeListener) {
        this.checkTimeListener = checkTimeListener;
    }

    /**
     * Stored in the row view's tag. It caches child views and the watchers attached during the
     * last bind.
     */
    private class MyViewHolder {
        TextView tv_tms_item_shipments_two_zh_dzb;

        EditText et_tms_item_shipments_two_zh_name;

        EditText et_tms_item_shipments_two_zh_phone;

        LinearLayout ll_tms_item_shipments_two_zh_city_select;
        TextView tv_tms_item_shipments_two_zh_city;

        EditText et_tms_item_shipments_two_zh_address;


        LinearLayout ll_tms_item_shipments_two_zh_time_click;
        TextView tv_tms_item_shipments_two_zh_time;

        TextView tv_tms_item_shipments_two_zh_add_item;
        TextView tv_tms_item_shipments_two_zh_delete_item;

        /**
         * The watchers are kept so the next bind can remove these exact instances before changing
         * the text.
         */
        TextWatcher nameWatcher;
        TextWatcher phoneWatcher;
        TextWatcher addressWatcher;

    }


    /**
     * Every callback gets the mList index the row had at its last bind. The update methods also
     * receive the field's whole current text.
     */
    public interface CheckTimeOnClickInterface {

        void onSelectBookList(int position);

        void onCitySelect(int position);

        void onNameUpdate(int position, String value);

        void onPhoneUpdate(int position, String value);

        void onAddressUpdate(int position, String value);

        void selectTimeClick(int position);

        void addItemNum(int position);

        void reduceItem(int position);
    }

}
