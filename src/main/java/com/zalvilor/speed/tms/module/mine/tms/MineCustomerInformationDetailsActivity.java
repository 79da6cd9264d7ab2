/*
 * Shows one customer's details and project list for the customer id passed in the "id" extra.
 * initInterFace sends the user id and that customer id to the presenter, and
 * getCustomerInformationDetailsSuc fills the header text views and replaces the project list with
 * the reply's list. Pull-to-refresh repeats the same request, while load-more is switched off, as
 * the request carries no page number. Each project row has a click target that opens
 * MineLookProjectInfoActivity with the project's content as the "info" extra.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationDetailsListBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequesteCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineCustomerInformationPresenter;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineCustomerInformationView;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 客户信息 详情页面
 */
public class MineCustomerInformationDetailsActivity extends BaseActivitys<MineCustomerInformationPresenter> implements MineCustomerInformationView{

    @BindView(R.id.slv_mine_customer_information_details_list)
    ScrollListView slvMineCustomerInformationDetailsList;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    @BindView(R.id.tv_tms_mine_customer_information_details_company)
    TextView tvTmsMineCustomerInformationDetailsCompany;
    @BindView(R.id.tv_tms_mine_customer_information_details_city)
    TextView tvTmsMineCustomerInformationDetailsCity;
    @BindView(R.id.tv_tms_mine_customer_information_details_fr_name_phone)
    TextView tvTmsMineCustomerInformationDetailsFrNamePhone;
    @BindView(R.id.tv_tms_mine_customer_information_details_lxr_name_phone)
    TextView tvTmsMineCustomerInformationDetailsLxrNamePhone;
    @BindView(R.id.tv_tms_mine_customer_information_details_time)
    TextView tvTmsMineCustomerInformationDetailsTime;
    /**
     * Adapter over listData; each details reply hands listData back through upDataList.
     */
    private CommonAdapter<MineCustomerInformationDetailsListBean> adpter;
    private List<MineCustomerInformationDetailsListBean> listData = new ArrayList<>();
    /**
     * Customer id from the "id" extra, already a string because the list screen builds it with "";
     * sent unchanged with every request.
     */
    private String id = "";

    @Override
    protected MineCustomerInformationPresenter getPresenter() {
        return new MineCustomerInformationPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_customer_information_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("详细信息");
        id = getIntent().getStringExtra("id");
        initList();
        // With load-more off, the empty onLoadMore below is not reached through the footer.
        refreshSmart.setEnableLoadMore(false);
        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes at once instead of waiting for the reply.
                refreshSmart.finishRefresh();
                initInterFace();
            }
        });

        initInterFace();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the bound views must already be in the window by
        // then.
        ButterKnife.bind(this);
    }

    private void initInterFace() {
        RequesteCustomerInformationDetailsBean requesteCustomerInformationDetailsBean = new RequesteCustomerInformationDetailsBean();
        // The user id is turned into a string by adding "".
        requesteCustomerInformationDetailsBean.setUserId("" + UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        requesteCustomerInformationDetailsBean.setCustomerId(id);

        mPresenter.getMineCustomerInformationDetailsData(requesteCustomerInformationDetailsBean);
    }

    @Override
    protected void initWindowLoaded() {

    }

    private void initList() {
        adpter = new CommonAdapter<MineCustomerInformationDetailsListBean>(this, listData, R.layout.item_tms_mine_customer_information_details) {
            @Override
            public void convert(ComViewHolder holder, MineCustomerInformationDetailsListBean data) {
                TextView tv1 = holder.getView(R.id.tvItemTmsMineCustomerInformationDetailsTitle);
                tv1.setText(data.getProjectName());
                TextView tv1phone = holder.getView(R.id.tvItemTmsMineCustomerInformationDetailsPhone);
                // Contact name and phone share one text view, two spaces apart: name "A" and phone
                // "B" give "A  B".
                tv1phone.setText(data.getContractName()+"  "+data.getContractPhone());
                TextView tvItemTmsMineCustomerInformationDetailsClick = holder.getView(R.id.tvItemTmsMineCustomerInformationDetailsClick);
                // A fresh listener is set on each convert call and captures this row's bean, so
                // the click opens the project of the row the view shows now.
                tvItemTmsMineCustomerInformationDetailsClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        Intent intent = new Intent(MineCustomerInformationDetailsActivity.this,MineLookProjectInfoActivity.class);
                        // Adding "" makes a null project content arrive as the text "null".
                        intent.putExtra("info",""+data.getProjectContent());
                        startActivity(intent);
                    }
                });
            }
        };
        slvMineCustomerInformationDetailsList.setAdapter(adpter);
    }

    @Override
    public void getCustomerInformationDetailsSuc(MineCustomerInformationDetailsBean data) {
        tvTmsMineCustomerInformationDetailsCompany.setText(data.getCustomerName());
        tvTmsMineCustomerInformationDetailsCity.setText(data.getRegionName());
        tvTmsMineCustomerInformationDetailsFrNamePhone.setText(data.getPerson());
        // Here name and phone are three spaces apart.
        tvTmsMineCustomerInformationDetailsLxrNamePhone.setText(data.getContractName()+"   "+data.getContractPhone());
        // The cooperation period is start and end joined by 至, so start S and end E show as "S至E".
        tvTmsMineCustomerInformationDetailsTime.setText(data.getCooperationStartTime() + "至" + data.getCooperationEndTime());
        // Clearing first makes a refresh replace the projects rather than append a second copy.
        listData.clear();
        listData.addAll(data.getProjectList());
        adpter.upDataList(listData);
    }

    /**
     * A failed request changes nothing and shows no message, so the previous content stays on
     * screen.
     */
    @Override
    public void getCustomerInformationDetailsFail(String errMsg) {

    }

    /**
     * Only detail requests are issued here, so the list callbacks and the loading hooks are left
     * empty.
     */
    @Override
    public void getCustomerInformationListSuc(MineCustomerInformationListBean data) {

    }

    @Override
    public void getCustomerInformationListFail(String errMsg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
