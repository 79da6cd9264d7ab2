/*
 * Shows one carrier's details. initView reads the carrier id passed under "id", and initInterFace
 * sends it with the logged-in user's id to the presenter that the list screen also uses.
 * getCarriersInformationDetailsSuc writes the reply into the five bound text views. The list
 * callbacks come from the shared view interface and stay empty here.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.mine.bean.MineCarriersInformationListBean;
import com.zalvilor.speed.tms.module.mine.presenter.MineCarriersInformationPresenter;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.RequestCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.view.MineCarriersInformationView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;

public class MineCarriersInformationDetailsActivity extends BaseActivitys<MineCarriersInformationPresenter> implements MineCarriersInformationView {

    @BindView(R.id.tv_tms_mine_carriers_information_details_company)
    TextView tvTmsMineCarriersInformationDetailsCompany;
    @BindView(R.id.tv_tms_mine_carriers_information_details_city)
    TextView tvTmsMineCarriersInformationDetailsCity;
    @BindView(R.id.tv_tms_mine_carriers_information_details_fr_name_phone)
    TextView tvTmsMineCarriersInformationDetailsFrNamePhone;
    @BindView(R.id.tv_tms_mine_carriers_information_details_lxr_name_phone)
    TextView tvTmsMineCarriersInformationDetailsLxrNamePhone;
    @BindView(R.id.tv_tms_mine_carriers_information_details_time)
    TextView tvTmsMineCarriersInformationDetailsTime;

    private String id = "";

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_carriers_information_details;
    }

    @Override
    protected MineCarriersInformationPresenter getPresenter() {
        return new MineCarriersInformationPresenter(this);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("详细信息");
        // Carrier id as a string, as put by the list screen.
        id = getIntent().getStringExtra("id");
        initInterFace();
    }

    private void initInterFace() {
        RequestCarriersInformationDetailsBean bean = new RequestCarriersInformationDetailsBean();
        bean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        bean.setCarrierId(id);

        mPresenter.getCarriersInformationDetailsData(bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String hint) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getCarriersInformationListSuc(MineCarriersInformationListBean data) {

    }

    @Override
    public void getCarriersInformationListFail(String msg) {

    }

    @Override
    public void getCarriersInformationDetailsFail(String msg) {

    }

    @Override
    public void getCarriersInformationDetailsSuc(MineCarriersInformationDetailsBean data) {
        tvTmsMineCarriersInformationDetailsCompany.setText(data.getCarrierName());
        // Commas are stripped from the region, so "A,B,C" shows as "ABC".
        tvTmsMineCarriersInformationDetailsCity.setText(data.getRegionName().replace(",", ""));
        tvTmsMineCarriersInformationDetailsFrNamePhone.setText(data.getPersonInCharge());
        tvTmsMineCarriersInformationDetailsLxrNamePhone.setText(data.getContractName());
        // The period is blanked only when both ends are empty. Otherwise the two values are joined
        // with " 至 " between them, even if one of them is empty.
        if (StringUtils.isEmpty(data.getCooperationStartTime()) && StringUtils.isEmpty(data.getCooperationEndTime())) {
            tvTmsMineCarriersInformationDetailsTime.setText("");
        } else {
            tvTmsMineCarriersInformationDetailsTime.setText(data.getCooperationStartTime() + " 至 " + data.getCooperationEndTime());
        }
    }
}
