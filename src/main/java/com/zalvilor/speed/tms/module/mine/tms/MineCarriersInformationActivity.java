/*
 * Shows the logged-in user's carriers as a paged list of 10 rows per request. A tapped row either
 * goes back to the caller (when an intentWay extra is present) or opens
 * MineCarriersInformationDetailsActivity with the carrier id. initView reads the extras, builds
 * the adapter, wires refresh and load-more, and sends page 1 through initInterFace. The list reply
 * comes back in getCarriersInformationListSuc or getCarriersInformationListFail, which share
 * pageNo, listData and firstPageLoading with the listeners. The detail callbacks belong to the
 * shared view interface; this screen never asks for details.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.base.request.UserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineCarriersInformationListBean;
import com.zalvilor.speed.tms.module.mine.presenter.MineCarriersInformationPresenter;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCarriersInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.view.MineCarriersInformationView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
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

public class MineCarriersInformationActivity extends BaseActivitys<MineCarriersInformationPresenter> implements MineCarriersInformationView {

    @BindView(R.id.slv_mine_carriers_information_list)
    ScrollListView slvMineCarriersInformationList;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    @BindView(R.id.ll_list_no_data)
    LinearLayout llNoData;

    /**
     * Rows from every page loaded so far. Click handlers index into this list by position.
     */
    private List<MineCarriersInformationListBean.DataBean> listData = new ArrayList<>();
    private CommonAdapter<MineCarriersInformationListBean.DataBean> adpter;
    /**
     * 1-based number of the most recently requested page. Load-more raises it before sending, and
     * a failed later page lowers it back.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    private String selectCys = "";
    /**
     * Id of the carrier the caller has already chosen; its row shows the tick.
     */
    private String selectCysId = "";
    /**
     * When non-empty, tapping a row returns that carrier; otherwise the tap opens the carrier's
     * details.
     */
    private String intentWay = "";

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_carriers_information;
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
        setTitle("承运商信息");

        selectCysId = getIntent().getStringExtra("selectCysId");
        selectCys = getIntent().getStringExtra("selectCys");
        intentWay = getIntent().getStringExtra("intentWay");

        // Must run before the first request, so that adpter exists when the reply calls
        // upDataList.
        initList();

        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the spinner at once; the rows change later, when the reply arrives.
                refreshSmart.finishRefresh();
                pageNo = 1;
                initInterFace();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshSmart.finishLoadMore();
                // Load-more is skipped while page 1 is pending. Otherwise the page 1 reply would
                // see pageNo 2 and append to the old rows instead of replacing them.
                if (firstPageLoading) {
                    return;
                }
                pageNo++;
                initInterFace();
            }
        });

        initInterFace();
    }

    private void initInterFace() {
        RequestPagingUserIdBean bean = new RequestPagingUserIdBean();
        UserIdBean bean1 = new UserIdBean();

        bean.setPageNo(pageNo + "");
        bean.setPageSize("10");

        bean1.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        bean.setData(bean1);
        // Only a page 1 request raises the flag; a later page leaves it false.
        firstPageLoading = pageNo == 1;
        mPresenter.getCarriersInformationListData(bean);

    }

    private void initList() {
        // Binds one carrier row: name, contact and phone, a details link, and the selection tick.
        adpter = new CommonAdapter<MineCarriersInformationListBean.DataBean>(MineCarriersInformationActivity.this, listData, R.layout.item_tms_mine_carriers_information) {
            @Override
            public void convert(ComViewHolder holder, MineCarriersInformationListBean.DataBean data) {
                TextView tvTmsMineCarriersInformationTitle = holder.getView(R.id.tvItemTmsMineCarriersInformationTitle);//承运商名称
                TextView tvTmsMineCarriersInformationName = holder.getView(R.id.tvItemTmsMineCarriersInformationName);//联系人
                TextView tvTmsMineCarriersInformationPhone = holder.getView(R.id.tvItemTmsMineCarriersInformationPhone);//联系电话
                TextView tvTmsMineCarriersInformationLook = holder.getView(R.id.tvItemTmsMineCarriersInformationLook);//查看详情
                tvTmsMineCarriersInformationTitle.setText(data.getCarrierName());
                tvTmsMineCarriersInformationName.setText(data.getContractName());
                tvTmsMineCarriersInformationPhone.setText(data.getContractPhone());
                // This link opens the details page even when the screen was opened to pick a
                // carrier, unlike a tap on the row itself.
                tvTmsMineCarriersInformationLook.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void safeClick(View view) {
                        Intent intent = new Intent(MineCarriersInformationActivity.this, MineCarriersInformationDetailsActivity.class);
                        intent.putExtra("id", "" + data.getCarrierId());
                        startActivity(intent);
                    }
                });

                ImageView ivListIsSelect = holder.getView(R.id.iv_list_is_select);

                // The tick shows for a row flagged isSelect or for the caller's selectCysId.
                // carrierId is joined with "" so that, for example, id 7 matches "7".
                if (data.isSelect() || (!StringUtils.isEmpty(selectCysId) && selectCysId.equals(data.getCarrierId() + ""))) {
                    ivListIsSelect.setVisibility(View.VISIBLE);
                } else {
                    ivListIsSelect.setVisibility(View.INVISIBLE);
                }
            }
        };

        slvMineCarriersInformationList.setAdapter(adpter);
        slvMineCarriersInformationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!StringUtils.isEmpty(intentWay)) {
                    Intent intent = new Intent();
                    intent.putExtra("shipments_select_cys_result_id", "" + listData.get(position).getCarrierId());
                    intent.putExtra("shipments_select_cys_result_info_name", "" + listData.get(position).getCarrierName());
                    // The caller reads result code 65 with the carrier id and name as strings.
                    setResult(65, intent);
                    finish();
                    finishActivityAnim();
                }else {
                    // Opens the details page, passing the carrier id as a string under "id".
                    Intent intent = new Intent(MineCarriersInformationActivity.this, MineCarriersInformationDetailsActivity.class);
                    intent.putExtra("id", "" + listData.get(position).getCarrierId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showLoading(String hint) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getCarriersInformationListSuc(MineCarriersInformationListBean data) {
        firstPageLoading = false;
        // On page 1 the list is emptied and the empty-state view is chosen from this page alone.
        // An empty later page only appends nothing and leaves the list shown.
        if (pageNo == 1) {
            listData.clear();
            if (data.getData().size() > 0) {
                llNoData.setVisibility(View.GONE);
                slvMineCarriersInformationList.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                slvMineCarriersInformationList.setVisibility(View.GONE);
            }
        }
        listData.addAll(data.getData());

        // Hands the same listData back to the adapter so it redraws with all rows loaded so far.
        adpter.upDataList(listData);
    }

    @Override
    public void getCarriersInformationListFail(String msg) {
        firstPageLoading = false;
        // A failed later page is requested again on the next load-more.
        if (pageNo > 1)
            pageNo--;
        if (!StringUtils.isEmpty(msg))
            ToastUtils.showToast(msg);
    }

    /**
     * Required by the shared view interface; this screen sends no detail request.
     */
    @Override
    public void getCarriersInformationDetailsFail(String msg) {

    }

    @Override
    public void getCarriersInformationDetailsSuc(MineCarriersInformationDetailsBean data) {

    }
}
