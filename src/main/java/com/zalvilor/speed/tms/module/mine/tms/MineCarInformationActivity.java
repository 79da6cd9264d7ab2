/*
 * Shows the logged-in user's vehicles as a paged list of 10 rows per request. When it is opened
 * with an intentWay extra, it also hands the tapped vehicle back to the caller. initView reads the
 * extras, builds the adapter in initList, wires pull-to-refresh and load-more, and sends the first
 * request through initInterFace. The presenter's reply arrives in getCarInformationListSuc or
 * getCarInformationListFail. Those callbacks share pageNo, listData and firstPageLoading with the
 * refresh listeners. Item clicks read listData by position, so they only match what is on screen
 * while the adapter keeps showing this same list.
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
import com.zalvilor.speed.tms.module.mine.bean.MineCarInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineCarInformationPresenter;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineCarInformationView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineCarInformationActivity extends BaseActivitys<MineCarInformationPresenter> implements MineCarInformationView {

    @BindView(R.id.slv_mine_driver_information_list)
    ScrollListView slvMineDriverInformationList;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    @BindView(R.id.ll_list_no_data)
    LinearLayout llNoData;

    /**
     * Rows from every page loaded so far. It is cleared only when a page 1 reply arrives, so a
     * refresh keeps the old rows visible until new ones come in.
     */
    private List<MineCarInformationListBean.DataBean> listData = new ArrayList<>();
    private CommonAdapter<MineCarInformationListBean.DataBean> adpter;
    /**
     * 1-based number of the most recently requested page. Load-more raises it before sending, and
     * a failed later page lowers it back.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    private String selectClNo = "";
    /**
     * Id of the vehicle the caller has already chosen; its row shows the tick.
     */
    private String selectClId = "";
    /**
     * When non-empty, tapping a row returns that vehicle to the caller; otherwise a tap does
     * nothing.
     */
    private String intentWay = "";

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_driver_information;
    }

    @Override
    protected MineCarInformationPresenter getPresenter() {
        return new MineCarInformationPresenter(this);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("车辆信息");

        selectClId = getIntent().getStringExtra("selectClId");
        selectClNo = getIntent().getStringExtra("selectClNo");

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
                // Load-more is dropped while page 1 is in flight. Otherwise pageNo would already
                // be 2 when the page 1 reply lands, so that reply would be appended to the old
                // rows instead of replacing them.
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

        // Page number and size go to the request as decimal strings; for example, pageNo 3 is sent
        // as "3".
        bean.setPageNo(pageNo + "");
        bean.setPageSize("10");

        bean1.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        bean.setData(bean1);
        // Only a page 1 request raises the flag; a later page leaves it false.
        firstPageLoading = pageNo == 1;
        mPresenter.getCarInformationListData(bean);

    }

    private void initList() {
        // Binds one row. The selection tick shows for a row flagged isSelect or for the caller's
        // selectClId.
        adpter = new CommonAdapter<MineCarInformationListBean.DataBean>(MineCarInformationActivity.this, listData, R.layout.item_tms_mine_car_information) {
            @Override
            public void convert(ComViewHolder holder, MineCarInformationListBean.DataBean data) {
                TextView tvTmsMineCarInformationCarNumber = holder.getView(R.id.tvItemTmsMineCarInformationCarNumber);//车牌号
                TextView tvTmsMineCarInformationCarType = holder.getView(R.id.tvItemTmsMineCarInformationCarType);//车型
                TextView tvTmsMineCarInformationCarLoad = holder.getView(R.id.tvItemTmsMineCarInformationType);
                TextView tvTmsMineCarInformationCarName = holder.getView(R.id.tvItemTmsMineCarInformationName);//车主姓名
                TextView tvTmsMineCarInformationPhone = holder.getView(R.id.tvItemTmsMineCarInformationCity);
                tvTmsMineCarInformationCarNumber.setText(data.getCarPlateNo());
                tvTmsMineCarInformationCarType.setText(data.getCarVehicleType());
                tvTmsMineCarInformationCarLoad.setText(data.getTmsCarVehicleType());
                tvTmsMineCarInformationCarName.setText(data.getCarOwner());
                tvTmsMineCarInformationPhone.setText(data.getCarAddress());

                ImageView ivListIsSelect = holder.getView(R.id.iv_list_is_select);

                // carId is joined with "" so that a numeric id compares with the string extra; for
                // example, id 42 matches selectClId "42".
                if (data.isSelect() || (!StringUtils.isEmpty(selectClId) && selectClId.equals(data.getCarId() + ""))) {
                    ivListIsSelect.setVisibility(View.VISIBLE);
                }else {
                    ivListIsSelect.setVisibility(View.INVISIBLE);
                }
            }
        };

        slvMineDriverInformationList.setAdapter(adpter);
        slvMineDriverInformationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!StringUtils.isEmpty(intentWay)){
                    Intent intent = new Intent();
                    intent.putExtra("shipments_select_cl_result_id", "" + listData.get(position).getCarId());
                    intent.putExtra("shipments_select_cl_result_info_num", "" + listData.get(position).getCarPlateNo());
                    // The caller reads result code 69 and these two keys; the id and the plate
                    // both travel as strings.
                    setResult(69, intent);
                    finish();
                    finishActivityAnim();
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
    public void getCarInformationListSuc(MineCarInformationListBean data) {
        firstPageLoading = false;
        // On page 1 the list is emptied and the empty-state view is chosen from this page alone.
        // Later pages only append, so an empty later page leaves the list visible.
        if (pageNo == 1) {
            listData.clear();
            if (data.getData().size() > 0) {
                llNoData.setVisibility(View.GONE);
                slvMineDriverInformationList.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                slvMineDriverInformationList.setVisibility(View.GONE);
            }
        }
        listData.addAll(data.getData());

        // Hands the same listData back to the adapter so it redraws with all rows loaded so far.
        adpter.upDataList(listData);
    }

    @Override
    public void getCarInformationListFail(String msg) {
        firstPageLoading = false;
        // Undoes the increment made by load-more, so the next load-more asks for the failed page
        // again; page 1 stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        if (!StringUtils.isEmpty(msg))
            ToastUtils.showToast(msg);
    }
}
