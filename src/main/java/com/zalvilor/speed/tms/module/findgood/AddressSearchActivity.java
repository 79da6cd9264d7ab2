/*
 * Shows an area search screen. Each non-empty trimmed edit, and each Enter or send action from the
 * keyboard, is passed to the presenter, which calls back getAddressSearchSuc or
 * getAddressSearchFail. The returned areas replace the contents of listData, which is the list the
 * adapter shows. Tapping a row returns that row's province, city and district names and ids as
 * result extras, along with empty street fields, and closes the screen. The same listData instance
 * backs both the rows on screen and the lookup by position on click, so the two stay in step.
 */
package com.zalvilor.speed.tms.module.findgood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.findgood.bean.AddressSearchListBean;
import com.zalvilor.speed.tms.module.findgood.presenter.AddressSearchPresenter;
import com.zalvilor.speed.tms.module.findgood.view.AddressSearchView;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AddressSearchView so the presenter can deliver loading state and search results back
 * to this screen.
 */
public class AddressSearchActivity extends BaseActivitys<AddressSearchPresenter> implements AddressSearchView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    @BindView(R.id.iv_address_search_close)
    ImageView ivAddressSearchClose;
    @BindView(R.id.list_address_search)
    ScrollListView listAddressSearch;

    /**
     * This one instance is handed to the adapter and indexed by position on click, so it is
     * cleared and refilled in place and never reassigned.
     */
    private List<AddressSearchListBean> listData = new ArrayList<>();
    private CommonAdapter<AddressSearchListBean> adapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration delivers LoginEventBean posts to onEventMainThread on the main thread.
        EventBus.getDefault().register(this);// 注册EventBus
        imgBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                finish();
                finishActivityAnim();
            }
        });
        etAddressSearch.setFocusable(true);
        // Asks for the keyboard right away. The delayed runnable below makes a second attempt once
        // focus is set.
        KeyboardUtils.showSoftInput(this);/**一进来便是弹出键盘*/
        initList();//初始化列表
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//键盘搜索键监听
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // keyEvent is null for editor actions that come from the keyboard, so it is
                // checked before its key code is read. Either a hardware Enter or the send action
                // triggers a search, and returning true consumes the event.
                if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_SEND) {
                    // Sends the raw text, whereas the text watcher below sends a trimmed copy.
                    mPresenter.getAddressSearchDate(textView.getText().toString());
                    return true;
                }
                return false;
            }
        });

        etAddressSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input trims to "", so no request is sent and the previous
                // results stay on screen.
                String s1 = s.toString().trim();
                if (s1.length() > 0) {
                    // Fires on every change, so typing "abc" sends three requests ("a", "ab",
                    // "abc"). Each successful reply replaces the whole list.
                    mPresenter.getAddressSearchDate(s1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivAddressSearchClose.setOnClickListener(new SafeClickListener() {//清除所有输入内容监听
            @Override
            public void safeClick(View v) {
                // Clearing the text runs onTextChanged with empty text, which sends nothing. The
                // rows are then emptied by hand.
                etAddressSearch.setText("");
                listData.clear();
                adapter.upDataList(listData);
            }
        });

        //打开键盘
        final Handler handler1 = new Handler();
        // After 300 ms this focuses the field, moves the cursor to the end of any text, and asks
        // the input method to show the keyboard implicitly.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                etAddressSearch.requestFocus();
                etAddressSearch.setSelection(etAddressSearch.getText().length());

                InputMethodManager imm = (InputMethodManager) AddressSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etAddressSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }

    private void initList() {
        // Each row binds the area's province, city and district names to the three text views of
        // item_address_search_list.
        adapter = new CommonAdapter<AddressSearchListBean>(this, listData, R.layout.item_address_search_list) {
            @Override
            public void convert(ComViewHolder holder, AddressSearchListBean area) {
                TextView tvItemAddressSearchProvince = holder.getView(R.id.tv_item_address_search_province);
                TextView tvItemAddressSearchCity = holder.getView(R.id.tv_item_address_search_city);
                TextView tvItemAddressSearchCounties = holder.getView(R.id.tv_item_address_search_counties);

                tvItemAddressSearchProvince.setText(area.getProvinceName());
                tvItemAddressSearchCity.setText(area.getCityName());
                tvItemAddressSearchCounties.setText(area.getDistrictName());

            }
        };
        listAddressSearch.setAdapter(adapter);

        listAddressSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //选择某个区域
                Intent intent = new Intent();
                // position indexes listData directly, which works because the adapter renders that
                // same list in the same order.
                intent.putExtra("slect_province", listData.get(position).getProvinceName());
                intent.putExtra("slect_province_code", listData.get(position).getProvinceId());

                intent.putExtra("slect_city", listData.get(position).getCityName());
                intent.putExtra("slect_city_code", listData.get(position).getCityId());

                intent.putExtra("slect_counties", listData.get(position).getDistrictName());
                intent.putExtra("slect_counties_code", listData.get(position).getDistrictId());

                //详细地址字段给空串
                intent.putExtra("slect_streets", "");
                intent.putExtra("slect_streets_code", "");

                // RESULT_OK plus these extras go back to the activity that started this screen for
                // a result.
                AddressSearchActivity.this.setResult(RESULT_OK, intent);
                AddressSearchActivity.this.finish();
                AddressSearchActivity.this.finishActivityAnim();
            }
        });

    }

    @Override
    protected int getResViewId() {
        return R.layout.act_find_address_search;
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected AddressSearchPresenter getPresenter() {
        // The presenter gets this activity as its view, which is how the search callbacks below
        // are reached.
        return new AddressSearchPresenter(this);
    }

    @Override
    public void showLoading(String msg) {
        startProgressDialog(msg);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void getAddressSearchSuc(List<AddressSearchListBean> list) {
        // Replaces the content in place rather than swapping lists, keeping the adapter and click
        // lookup on the same instance. An empty result clears the rows.
        listData.clear();
        listData.addAll(list);
        adapter.upDataList(listData);
    }

    @Override
    public void getAddressSearchFail(String msg) {
        // Failures only show a toast, so the rows from the last successful search stay visible.
        showToast(msg);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEventBean loginEventBean) {
    }

}
