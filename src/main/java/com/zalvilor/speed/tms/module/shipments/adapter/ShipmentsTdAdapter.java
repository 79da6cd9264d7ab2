/*
 * Shows one editable row for each entry of a caller's list of container records, and reports every
 * click and text edit back through the CheckTimeOnClickInterface listener, keyed by row position.
 * getView inflates or recycles a row view and fills its bill-loading number, box name, box number,
 * seal number, ship name and ship order fields from the bean. It then wires box-select, add and
 * delete clicks, and on first inflation one TextWatcher per field. The adapter never edits the
 * list itself: the listener changes it, and notifyDataSetChanged rebinds the rows from it.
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
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsJsonDataSuitcaseInfosBean;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class ShipmentsTdAdapter extends BaseAdapter {
    /**
     * This is the caller's list, stored as passed in. Add and delete show up only if the listener
     * edits this same list object before notifyDataSetChanged rebinds.
     */
    private List<ShipmentsJsonDataSuitcaseInfosBean> mList;
    private Context mContext;
    /**
     * This is assigned only by setSomeClickListener. That call must happen before any row is
     * touched or its text changes, because every callback below calls the listener directly.
     */
    private ShipmentsTdAdapter.CheckTimeOnClickInterface checkTimeListener;

    public ShipmentsTdAdapter(Context context, List<ShipmentsJsonDataSuitcaseInfosBean> lists) {
        mContext = context;
        mList = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked to bind a position.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers get no row object or id from the adapter; the listener callbacks pass positions
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MyViewHolder viewHolder;
        View item;
        // A new row view is inflated once and its child views are looked up once, then cached in a
        // holder stored as the view's tag. A recycled convertView reuses that holder.
        if (convertView == null) {
            viewHolder = new MyViewHolder();
            item = View.inflate(mContext, R.layout.item_tms_shipments_td, null);
            viewHolder.et_tms_item_tms_shipments_td_tdh = (EditText) item.findViewById(R.id.et_tms_item_tms_shipments_td_tdh);
            viewHolder.ll_tms_item_tms_shipments_td_xx_click = (LinearLayout) item.findViewById(R.id.ll_tms_item_tms_shipments_td_xx_click);
            viewHolder.tv_tms_item_tms_shipments_td_xx = (TextView) item.findViewById(R.id.tv_tms_item_tms_shipments_td_xx);
            viewHolder.et_tms_item_tms_shipments_td_xh = (EditText) item.findViewById(R.id.et_tms_item_tms_shipments_td_xh);
            viewHolder.et_tms_item_tms_shipments_td_fqh = (EditText) item.findViewById(R.id.et_tms_item_tms_shipments_td_fqh);
            viewHolder.et_tms_item_tms_shipments_td_cm = (EditText) item.findViewById(R.id.et_tms_item_tms_shipments_td_cm);
            viewHolder.et_tms_item_tms_shipments_td_cc = (EditText) item.findViewById(R.id.et_tms_item_tms_shipments_td_cc);
            viewHolder.tv_tms_item_tms_shipments_td_add_item = (TextView) item.findViewById(R.id.tv_tms_item_tms_shipments_td_add_item);
            viewHolder.tv_tms_item_tms_shipments_td_delete_item = (TextView) item.findViewById(R.id.tv_tms_item_tms_shipments_td_delete_item);
            item.setTag(viewHolder);
        } else {
            item = convertView;
            viewHolder = (ShipmentsTdAdapter.MyViewHolder) item.getTag();
        }
        // This is set before the setText calls below. On a recycled row those calls fire the
        // watchers already attached, and they report the shown value against this new position
        // rather than the row the view showed last.
        viewHolder.position = position;
        // Each field is written from its bean value, or cleared when that value is empty.
        if (!StringUtils.isEmpty(mList.get(position).getBillLoadingNo())) {
            viewHolder.et_tms_item_tms_shipments_td_tdh.setText(mList.get(position).getBillLoadingNo());
        } else {
            viewHolder.et_tms_item_tms_shipments_td_tdh.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getBoxName())) {
            viewHolder.tv_tms_item_tms_shipments_td_xx.setText(mList.get(position).getBoxName());
        } else {
            viewHolder.tv_tms_item_tms_shipments_td_xx.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getBoxNo())) {
            viewHolder.et_tms_item_tms_shipments_td_xh.setText(mList.get(position).getBoxNo());
        } else {
            viewHolder.et_tms_item_tms_shipments_td_xh.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getSealNumber())) {
            viewHolder.et_tms_item_tms_shipments_td_fqh.setText(mList.get(position).getSealNumber());
        } else {
            viewHolder.et_tms_item_tms_shipments_td_fqh.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getShipsName())) {
            viewHolder.et_tms_item_tms_shipments_td_cm.setText(mList.get(position).getShipsName());
        } else {
            viewHolder.et_tms_item_tms_shipments_td_cm.setText("");
        }
        if (!StringUtils.isEmpty(mList.get(position).getShipsOrder())) {
            viewHolder.et_tms_item_tms_shipments_td_cc.setText(mList.get(position).getShipsOrder());
        } else {
            viewHolder.et_tms_item_tms_shipments_td_cc.setText("");
        }
        // Click listeners are replaced on every bind, so each one captures the current position.
        // Choosing the box is left to the listener.
        viewHolder.ll_tms_item_tms_shipments_td_xx_click.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                checkTimeListener.onSelectXx(position);
            }
        });
        viewHolder.tv_tms_item_tms_shipments_td_add_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                checkTimeListener.addItemNum(position);
                // The rebind reads mList again, so the new row appears only once addItemNum has
                // added it to that list.
                notifyDataSetChanged();
            }
        });
        viewHolder.tv_tms_item_tms_shipments_td_delete_item.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // at least one row always stays
                if (getCount() > 1) {
                    checkTimeListener.reduceItem(position);
                    notifyDataSetChanged();
                }
            }
        });
        // Watchers are added once per new row view and read the current position from the holder.
        if (convertView == null) viewHolder.et_tms_item_tms_shipments_td_tdh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onTdhUpdate(viewHolder.position, editable.toString());
            }
        });
        if (convertView == null) viewHolder.et_tms_item_tms_shipments_td_xh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onXhUpdate(viewHolder.position, editable.toString());
            }
        });
        if (convertView == null) viewHolder.et_tms_item_tms_shipments_td_fqh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onFqhUpdate(viewHolder.position, editable.toString());
            }
        });
        if (convertView == null) viewHolder.et_tms_item_tms_shipments_td_cm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onCmUpdate(viewHolder.position, editable.toString());
            }
        });
        if (convertView == null) viewHolder.et_tms_item_tms_shipments_td_cc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTimeListener.onCcUpdate(viewHolder.position, editable.toString());
            }
        });
        return item;
    }


    private class MyViewHolder {
        EditText et_tms_item_tms_shipments_td_tdh;
        TextView tv_tms_item_tms_shipments_td_xx;
        LinearLayout ll_tms_item_tms_shipments_td_xx_click;
        EditText et_tms_item_tms_shipments_td_xh;
        EditText et_tms_item_tms_shipments_td_fqh;
        EditText et_tms_item_tms_shipments_td_cm;
        EditText et_tms_item_tms_shipments_td_cc;
        TextView tv_tms_item_tms_shipments_td_add_item;
        TextView tv_tms_item_tms_shipments_td_delete_item;
        int position;
    }

    public void setSomeClickListener(ShipmentsTdAdapter.CheckTimeOnClickInterface listener) {
        this.checkTimeListener = listener;
    }

    /**
     * Each callback belongs to one row and is keyed by its index in mList: one click each for box
     * selection, add and delete, and one per edited field carrying that field's full new text.
     */
    public interface CheckTimeOnClickInterface {
        void onSelectXx(int p);

        void addItemNum(int p);

        void reduceItem(int p);

        void onTdhUpdate(int p, String data);

        void onXhUpdate(int p, String data);

        void onFqhUpdate(int p, String data);

        void onCmUpdate(int p, String data);

        void onCcUpdate(int p, String data);
    }

    /**
     * Every row is disabled as a list item, so the list gives no item click or selection. The
     * buttons and fields inside a row keep their own listeners.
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
