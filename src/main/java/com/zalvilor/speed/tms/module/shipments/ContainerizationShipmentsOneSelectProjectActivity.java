/*
 * Shows the projects of one customer, chosen by the "id" intent extra, as a list and returns the
 * tapped project to the screen that opened it. initView reads the id, builds the adapter and calls
 * initInterFace, which sends the request through the presenter. The presenter answers through
 * getCustomerInformationDetailsSuc, which refills listData and updates the adapter.
 * Pull-to-refresh repeats the same request, and load-more is turned off. Tapping a row returns the
 * project id, name, contact name and phone with result code 63 and closes the screen; tapping a
 * row's view link opens a detail screen instead.
 */
package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationDetailsListBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.MineLookProjectInfoActivity;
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

public class ContainerizationShipmentsOneSelectProjectActivity extends BaseActivitys<MineCustomerInformationPresenter> implements MineCustomerInformationView {
    @BindView(R.id.slv_containerization_shipments_one_select_project_list)
    ScrollListView slvContainerizationShipmentsOneSelectProjectList;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    /**
     * Built over listData, which the success callback refills before handing it back through
     * upDataList.
     */
    private CommonAdapter<MineCustomerInformationDetailsListBean> adpter;
    private List<MineCustomerInformationDetailsListBean> listData = new ArrayList<>();
    private String id="";/*接收的id*/

    @Override
    protected MineCustomerInformationPresenter getPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // MineCustomerInformationView callbacks below.
        return new MineCustomerInformationPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("选择项目");
        // getStringExtra returns null when the launching intent carries no "id" extra, and that
        // null is then sent as the customer id.
        id = getIntent().getStringExtra("id");
        // initList runs before any request is made, so adpter already exists when the success
        // callback calls upDataList.
        initList();
        refreshSmart.setEnableLoadMore(false);/*上拉加载是否显示*/
        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {/*刷新*/
                // The refresh indicator closes at once; the new rows appear later, when the
                // request's success callback fires.
                refreshSmart.finishRefresh();
                initInterFace();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        initInterFace();
    }

    private void initInterFace() {
        RequesteCustomerInformationDetailsBean b = new RequesteCustomerInformationDetailsBean();
        // Appending "" turns the user id into a string, whatever its type.
        b.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId()+"");
        b.setCustomerId(id);
        // The answer comes back through getCustomerInformationDetailsSuc or
        // getCustomerInformationDetailsFail.
        mPresenter.getMineCustomerInformationDetailsData(b);
    }

    private void initList() {
        adpter = new CommonAdapter<MineCustomerInformationDetailsListBean>(this, listData, R.layout.item_tms_mine_customer_information_details) {
            @Override
            public void convert(ComViewHolder holder, MineCustomerInformationDetailsListBean item) {
                TextView mTvItemTmsMineCustomerInformationDetailsTitle = holder.getView(R.id.tvItemTmsMineCustomerInformationDetailsTitle);/*名称*/
                mTvItemTmsMineCustomerInformationDetailsTitle.setText(item.getProjectName());
                TextView mTvItemTmsMineCustomerInformationDetailsPhone = holder.getView(R.id.tvItemTmsMineCustomerInformationDetailsPhone);/*电话*/
                // Contact name and phone are joined by two spaces: a name "A" and a phone "123"
                // show as "A  123".
                mTvItemTmsMineCustomerInformationDetailsPhone.setText(item.getContractName() + "  " + item.getContractPhone());
                TextView mTvItemTmsMineCustomerInformationDetailsClick = holder.getView(R.id.tvItemTmsMineCustomerInformationDetailsClick);/*查看*/
                ImageView mIvListIsSelect = holder.getView(R.id.iv_list_is_select);/*选中标记*/
                // INVISIBLE rather than GONE keeps the marker's space, so unmarked rows stay
                // aligned with marked ones.
                if (item.isSelect()) {
                    mIvListIsSelect.setVisibility(View.VISIBLE);
                } else {
                    mIvListIsSelect.setVisibility(View.INVISIBLE);
                }
                // A new listener is set on each bind, so a reused row opens the content of the
                // item it shows now.
                mTvItemTmsMineCustomerInformationDetailsClick.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        Intent mIntent = new Intent(ContainerizationShipmentsOneSelectProjectActivity.this, MineLookProjectInfoActivity.class);
                        // A null project content arrives as the text "null".
                        mIntent.putExtra("info", item.getProjectContent() + "");
                        startActivity(mIntent);
                    }
                });
            }
        };
        slvContainerizationShipmentsOneSelectProjectList.setAdapter(adpter);
        slvContainerizationShipmentsOneSelectProjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /*项目选择*/
                Intent intent = new Intent();
                // position indexes listData directly, which matches the rows because the adapter
                // was built over this list. Each value has "" appended, so a null field arrives as
                // the text "null".
                intent.putExtra("shipments_select_xm_result_id", listData.get(position).getProjectId() + "");
                intent.putExtra("shipments_select_xm_result_info", listData.get(position).getProjectName() + "");
                intent.putExtra("shipments_select_xm_result_info_name", listData.get(position).getContractName() + "");
                intent.putExtra("shipments_select_xm_result_info_phonee", listData.get(position).getContractPhone() + "");
                // The opening screen receives these extras in its onActivityResult with result
                // code 63.
                setResult(63, intent);
                finish();
                finishActivityAnim();
            }
        });
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_containerization_shipments_one_select_project;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getCustomerInformationListSuc(MineCustomerInformationListBean data) {

    }

    @Override
    public void getCustomerInformationDetailsSuc(MineCustomerInformationDetailsBean data) {
        // Clearing first makes each refresh replace the rows instead of adding a second copy.
        listData.clear();
        listData.addAll(data.getProjectList());/*客户项目*/
        adpter.upDataList(listData);
    }

    /**
     * Nothing is done on failure, so the list keeps whatever rows it last showed.
     */
    @Override
    public void getCustomerInformationDetailsFail(String msg) {

    }

    @Override
    public void getCustomerInformationListFail(String msg) {

    }
}
