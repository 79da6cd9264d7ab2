/*
 * Drives a tap-to-descend list whose shared state is selected. initView builds the adapter and the
 * header first, then shows the provinces. Each tap runs pick, which appends the region and then
 * either shows its children through showLevel or ends in finishWithSelection. showLevel refills
 * listData in place because the adapter was built over that list.
 */
package com.zalvilor.speed.tms.module.findgood;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import butterknife.BindView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.address_select.AddressSelector;
import com.zalvilor.speed.tms.widget.address_select.bean.AdressBean;
import com.zalvilor.speed.tms.widget.address_select.db.manager.AddressDictManager;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker over the local region dictionary that MainActivity fills: province, then city,
 * county and street while the dictionary has a lower level. The pick goes back with RESULT_OK
 * under the slect_* keys that AddressSearchActivity returns too; the search field opens that
 * screen and hands its pick on to this screen's caller.
 */
public class AddressSelectActivity extends BaseActivitys<BasePresenter> {

    /**
     * Matched in onActivityResult so that only the search screen's answer is forwarded.
     */
    private static final int REQUEST_SEARCH = 1;
    /**
     * Index i is the extra key for the i-th pick; the length of four also caps how deep pick
     * descends, and finishWithSelection adds "_code" to each key for the code extra.
     */
    private static final String[] LEVEL_KEYS = {"slect_province", "slect_city", "slect_counties", "slect_streets"};

    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.et_address_search)
    TextView etAddressSearch;

    private AddressDictManager addressDictManager;
    // The regions picked so far, one per level.
    private final List<AdressBean.ChangeRecordsBean> selected = new ArrayList<>();
    /**
     * The rows now shown; the adapter's row positions index into this list, which the item click
     * listener relies on.
     */
    private final List<AdressBean.ChangeRecordsBean> listData = new ArrayList<>();
    private CommonAdapter<AdressBean.ChangeRecordsBean> adapter;
    private TextView tvSelected;

    @Override
    protected int getResViewId() {
        return R.layout.act_address_select;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the screen queries the local dictionary directly.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("选择地区");
        // Must come before the first showLevel, which the end of initView triggers with the
        // province list.
        addressDictManager = new AddressSelector(this).getAddressDictManager();
        tvSelected = findViewId(R.id.tv_address_select_selected);
        ListView listView = findViewId(R.id.lv_address_select);
        adapter = new CommonAdapter<AdressBean.ChangeRecordsBean>(this, listData, R.layout.item_address_select) {
            @Override
            public void convert(ComViewHolder holder, AdressBean.ChangeRecordsBean item) {
                TextView tvName = holder.getView(R.id.tv_item_address_select_name);
                tvName.setText(item.name);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(listData.get(position)));

        // 重选: back to the provinces.
        tvTitlebarRight.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                // Cleared before showLevel so that the breadcrumb empties as well.
                selected.clear();
                showLevel(addressDictManager.getProvinceList());
            }
        });
        etAddressSearch.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                startActivityForResult(AddressSearchActivity.class, REQUEST_SEARCH);
            }
        });
        showLevel(addressDictManager.getProvinceList());
    }

    /**
     * Example: with a province and a city picked, selected has size 2. Tapping a county makes it 3
     * and shows its streets if the county has any. Tapping a street makes it 4, equal to
     * LEVEL_KEYS.length, so the screen finishes even if the dictionary lists children below it.
     */
    private void pick(AdressBean.ChangeRecordsBean region) {
        selected.add(region);
        List<AdressBean.ChangeRecordsBean> children = addressDictManager.getChildList(region.id);
        if (children.isEmpty() || selected.size() == LEVEL_KEYS.length) {
            finishWithSelection();
        } else {
            showLevel(children);
        }
    }

    /**
     * Example: a selected list holding A and B builds "A B ", which is trimmed to "A B"; with
     * nothing selected the header is empty.
     */
    private void showLevel(List<AdressBean.ChangeRecordsBean> regions) {
        StringBuilder path = new StringBuilder();
        for (AdressBean.ChangeRecordsBean region : selected) {
            path.append(region.name).append(' ');
        }
        tvSelected.setText(path.toString().trim());
        listData.clear();
        listData.addAll(regions);
        adapter.upDataList(listData);
    }

    /**
     * Every key is written, even for levels never reached: a province with no cities yields its
     * name and code, plus empty strings for the other three names and codes.
     */
    private void finishWithSelection() {
        Intent intent = new Intent();
        for (int i = 0; i < LEVEL_KEYS.length; i++) {
            boolean picked = i < selected.size();
            intent.putExtra(LEVEL_KEYS[i], picked ? selected.get(i).name : "");
            intent.putExtra(LEVEL_KEYS[i] + "_code", picked ? selected.get(i).code : "");
        }
        setResult(RESULT_OK, intent);
        finish();
        finishActivityAnim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen's pick is this screen's answer.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            // data is forwarded unchanged, so the caller gets exactly the extras the search screen
            // set; a cancelled search leaves this screen open.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void initWindowLoaded() {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }
}
