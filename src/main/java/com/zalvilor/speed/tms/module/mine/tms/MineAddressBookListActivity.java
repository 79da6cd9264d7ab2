/*
 * Shows the user's saved contacts as a paged, pull-to-refresh list and lets the user add, edit or
 * delete one, or pick one when opened for selection. Requests go through MineAddressBookPresenter,
 * and replies arrive in the view callbacks at the end of the class. getContractListSuc replaces or
 * appends rows depending on pageNo, and the fail callback steps pageNo back. pageNo and
 * firstPageLoading are shared by the refresh listener, the request builder and those callbacks.
 * Adding or editing opens ShipmentsAddressBookAddFhInfoActivity for a result; a reply with result
 * code 78, or a successful delete, reloads page 1.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.base.request.UserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryBean;
import com.zalvilor.speed.tms.module.mine.bean.ConsignorOrderAddressQueryListDataBean;
import com.zalvilor.speed.tms.module.mine.presenter.MineAddressBookPresenter;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineDeleteAddressReQuestBean;
import com.zalvilor.speed.tms.module.mine.view.MineAddressBookView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineAddressBookListActivity extends BaseActivitys<MineAddressBookPresenter> implements MineAddressBookView {
    @BindView(R.id.slv_shipments_address_book_list)
    ScrollListView slvShipmentsAddressBookList;
    @BindView(R.id.tv_shipments_address_book_list_add)
    TextView tvShipmentsAddressBookListAdd;
    @BindView(R.id.refresh_shipments_address_book_list)
    SmartRefreshLayout refreshShipmentsAddressBookList;
    @BindView(R.id.ll_shipments_address_book_list_no_data)
    LinearLayout llShipmentsAddressBookListNoData;

    private CommonAdapter<ConsignorOrderAddressQueryListDataBean> mAdapter;
    /**
     * Backing list shared with mAdapter. It is replaced when a page 1 reply arrives and appended
     * to for later pages.
     */
    private List<ConsignorOrderAddressQueryListDataBean> mData = new ArrayList<>();
    /**
     * Request code for both the new and the edit screen, matched in onActivityResult.
     */
    private final int ADD_ADDREESS = 10011;
    /**
     * Page number of the latest list request, starting at 1. It is raised before a load-more
     * request and lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    /**
     * Taken from the "address_select_request" extra. Only the value "shipments" makes a row tap
     * return that contact to the caller; any other value makes the tap do nothing.
     */
    private String addressType = "";

    @Override
    protected MineAddressBookPresenter getPresenter() {
        return new MineAddressBookPresenter(this);
    }


    @Override
    protected int getResViewId() {
        return R.layout.act_shipments_address_book_list;
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("地址簿");

        addressType = getIntent().getStringExtra("address_select_request");

        tvShipmentsAddressBookListAdd.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The click acts only while the button shows exactly "新建地址", so changing that
                // label disables adding. An empty "id" extra is passed to the form.
                if ("新建地址".equals(tvShipmentsAddressBookListAdd.getText().toString())) {
                    Intent intent = new Intent(MineAddressBookListActivity.this, ShipmentsAddressBookAddFhInfoActivity.class);
                    intent.putExtra("id", "");
                    startActivityForResult(intent, ADD_ADDREESS);
                }
            }
        });
        // The adapter must exist before the first request, because getContractListSuc calls
        // mAdapter.upDataList.
        initAddressList();
        pageNo = 1;
        initAddressBookListInterFace();
        refreshShipmentsAddressBookList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both indicators are finished at once, before the request is sent, so the refresh
                // layout never waits for the server reply.
                refreshShipmentsAddressBookList.finishRefresh();
                pageNo = 1;
                initAddressBookListInterFace();
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshShipmentsAddressBookList.finishLoadMore();
                // A load-more that arrives while page 1 is still pending is dropped without
                // raising pageNo. Example: pull-to-refresh sets pageNo to 1. Without this check, a
                // load-more before the reply would make it 2, and the page 1 reply would then be
                // appended as if it were page 2.
                if (firstPageLoading) {
                    return;
                }
                pageNo++;
                initAddressBookListInterFace();
            }
        });
    }


    private void initAddressBookListInterFace() {
        RequestPagingUserIdBean requestPagingUserIdBean = new RequestPagingUserIdBean();
        UserIdBean userIdBean = new UserIdBean();
        userIdBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        requestPagingUserIdBean.setData(userIdBean);
        // pageNo is sent as text, and each page holds 10 entries.
        requestPagingUserIdBean.setPageNo(pageNo + "");
        requestPagingUserIdBean.setPageSize("10");
        // Set just before sending, so the flag is true exactly while a page 1 request waits. Both
        // list callbacks clear it.
        firstPageLoading = pageNo == 1;
        mPresenter.getContractListDate(requestPagingUserIdBean);
    }

    private void initAddressList() {
        mAdapter = new CommonAdapter<ConsignorOrderAddressQueryListDataBean>(this, mData, R.layout.item_shipments_address_book_list) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(ComViewHolder holder, ConsignorOrderAddressQueryListDataBean data) {
                TextView tvItemShipmentsAddressBookListShrNamePhone = (TextView) holder.getView(R.id.tv_item_shipments_address_book_list_shr_name_phone);
                TextView tvItemShipmentsAddressBookListAddress = (TextView) holder.getView(R.id.tv_item_shipments_address_book_list_address);
                TextView tvItemShipmentsAddressBookListEdit = (TextView) holder.getView(R.id.tv_item_shipments_address_book_list_edit);
                TextView tvItemShipmentsAddressBookListDelete = (TextView) holder.getView(R.id.tv_item_shipments_address_book_list_delete);
                LinearLayout llItemShipmentsAddressBookListMiddle = (LinearLayout) holder.getView(R.id.llItemShipmentsAddressBookListMiddle);

                // Name and phone are joined by a full-width space. For the address, commas are
                // removed from the region name and the street address is appended, so region
                // "A,B,C" with address "X" shows "ABCX".
                tvItemShipmentsAddressBookListShrNamePhone.setText(data.getContractName() + "　" + data.getContractPhone());
                tvItemShipmentsAddressBookListAddress.setText(data.getRegionName().replace(",", "") + data.getAddress());

                tvItemShipmentsAddressBookListEdit.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        String[] regionName;
                        String province = "";
                        String city = "";
                        String area = "";
                        // Splits the comma-separated region into up to three parts, and missing
                        // parts stay empty. Example: "A,B" gives province A, city B and area "".
                        // Any parts after the third are ignored.
                        if (!StringUtils.isEmpty(data.getRegionName())) {
                            regionName = data.getRegionName().split(",");
                            if(regionName.length>0){
                                province = regionName[0];
                            }
                            if(regionName.length>1){
                                city = regionName[1];
                            }
                            if(regionName.length>2){
                                area = regionName[2];
                            }
                        }

                        Intent intent = new Intent(MineAddressBookListActivity.this, ShipmentsAddressBookAddFhInfoActivity.class);
                        // Prefills the form with the contact's id, type, name, phone and street
                        // address. The region parts from above go in as separate extras.
                        intent.putExtra("contractId", data.getContractId() + "");
                        intent.putExtra("contractType", data.getContractType() + "");
                        intent.putExtra("addresss_select_province", province + "");
                        intent.putExtra("addresss_select_city", city + "");
                        intent.putExtra("addresss_select_country", area + "");
                        intent.putExtra("addresss_select_address", data.getAddress() + "");
                        intent.putExtra("addresss_select_name", data.getContractName() + "");
                        intent.putExtra("addresss_select_phone", data.getContractPhone() + "");
                        startActivityForResult(intent, ADD_ADDREESS);
                    }
                });

                tvItemShipmentsAddressBookListDelete.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // Deletion waits for confirmation in a popup. Only the countersign
                        // callback sends the request, identified by user id, contractId and
                        // contractType.
                        PopWindowUtil.getInstance().showPopupWindow(MineAddressBookListActivity.this,
                                "确认删除此地址吗？", new PopWindowUtil.OnCountersignListener() {
                                    @Override
                                    public void countersign() {
                                        MineDeleteAddressReQuestBean bean = new MineDeleteAddressReQuestBean();
                                        bean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
                                        bean.setContractId(data.getContractId());
                                        bean.setContractType(data.getContractType());
                                        mPresenter.getDeleteAddressDate(bean);
                                    }
                                });
                    }
                });

                llItemShipmentsAddressBookListMiddle.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        // Tapping a row's middle does something only when this screen was opened
                        // with address type "shipments". It then returns the contact's name,
                        // phone, street address and split region as RESULT_OK and closes the
                        // screen.
                        if (!StringUtils.isEmpty(addressType)) {
                            if ("shipments".equals(addressType)) {

                                String[] regionName;
                                String province = "";
                                String city = "";
                                String area = "";
                                if (!StringUtils.isEmpty(data.getRegionName())) {
                                    regionName = data.getRegionName().split(",");
                                    if(regionName.length>0){
                                        province = regionName[0];
                                    }
                                    if(regionName.length>1){
                                        city = regionName[1];
                                    }
                                    if(regionName.length>2){
                                        area = regionName[2];
                                    }
                                }

                                Intent intent = new Intent();
                                intent.putExtra("contractName", data.getContractName() + "");
                                intent.putExtra("contractPhone", data.getContractPhone() + "");
                                intent.putExtra("address", data.getAddress() + "");
                                intent.putExtra("province", province + "");
                                intent.putExtra("city", city + "");
                                intent.putExtra("country",area + "");


                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                finishActivityAnim();
                            }
                        }
                    }
                });
            }
        };
        slvShipmentsAddressBookList.setAdapter(mAdapter);
        slvShipmentsAddressBookList.setOnItemClickListener((parent, view, position, id) -> {

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields to views in the activity's layout through
        // MineAddressBookListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD_ADDREESS:
                // Only result code 78 with a non-null intent reloads from page 1; any other result
                // leaves the list unchanged.
                if (resultCode == 78) {
                    if (data != null) {
                        pageNo = 1;
                        initAddressBookListInterFace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getContractListSuc(ConsignorOrderAddressQueryBean bean) {
        firstPageLoading = false;
        // A page 1 reply replaces the whole list and chooses between showing the list and the
        // empty placeholder. setBool(false) resets the flag on every row.
        if (pageNo == 1) {
            mData.clear();
            mData.addAll(bean.getData());
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setBool(false);
            }
            if (bean.getData().size() > 0) {
                llShipmentsAddressBookListNoData.setVisibility(View.GONE);
                slvShipmentsAddressBookList.setVisibility(View.VISIBLE);
            } else {
                llShipmentsAddressBookListNoData.setVisibility(View.VISIBLE);
                slvShipmentsAddressBookList.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended. An empty later page adds nothing and leaves the visibility
            // as it was.
            List<ConsignorOrderAddressQueryListDataBean> map = bean.getData();
            for (int i = 0; i < map.size(); i++) {
                map.get(i).setBool(false);
            }
            mData.addAll(bean.getData());
        }
        mAdapter.upDataList(mData);
    }

    @Override
    public void getContractListFail(String msg) {
        firstPageLoading = false;
        // Steps pageNo back after a failed load-more so the next one asks for the same page again.
        // Example: a failed request for page 3 leaves pageNo at 2, and the next load-more sends 3
        // again. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void getDeleteAddressSuc(String str) {

        if (!StringUtils.isEmpty(str)) {
            ToastUtils.showToast(str);
        }
        // A successful delete reloads from page 1, so rows from later pages are dropped until they
        // are loaded again.
        pageNo = 1;
        initAddressBookListInterFace();
    }

    @Override
    public void getDeleteAddressFail(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void getAddAddressSuc(String str) {

    }

    @Override
    public void getAddAddressFail(String msg) {

    }

    /**
     * The presenter calls this, and stopLoading, around delete requests; this screen draws no
     * indicator for them.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}
