/*
 * Shows a paged list of drivers for the logged-in user and, when opened with an intentWay extra,
 * lets the user pick one and hand it back to the caller. initInterFace builds a request for the
 * current pageNo and sends it through MineDriverInformationPresenter, and the reply arrives in
 * getDriverInformationListSuc or getDriverInformationListFail. pageNo and firstPageLoading are
 * shared between the refresh callbacks and these reply handlers. Page 1 replaces the rows, and
 * every later page is appended to them.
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
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.request.RequestPagingUserIdBean;
import com.zalvilor.speed.tms.base.request.UserIdBean;
import com.zalvilor.speed.tms.module.mine.bean.MineDriverInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineDriverInformationPresenter;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineDriverInformationView;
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

/**
 *司机信息界面
 */
public class MineDriverInformationActivity extends BaseActivitys<MineDriverInformationPresenter> implements MineDriverInformationView {




    @BindView(R.id.slv_mine_driver_information_list)
    ScrollListView slvMineDriverInformationList;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    /**
     * Shown in place of the list only when a page 1 reply has no rows; replies for later pages
     * never toggle it.
     */
    @BindView(R.id.ll_list_no_data)
    LinearLayout llNoData;


    //记录list数据
    private List<MineDriverInformationListBean.DataBean> listData = new ArrayList<>();

    //list适配器
    private CommonAdapter<MineDriverInformationListBean.DataBean> adpter;


    //分页搜索页码
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    //根据跳转过来需要筛选的司机信息
    private String selectSj="";
    /**
     * Driver id from the caller; the row whose driver id matches it as text is drawn with the
     * check mark.
     */
    private String selectSjId="";
    /**
     * When non-empty, tapping a row returns that driver to the caller; otherwise taps do nothing.
     */
    private String intentWay="";

    @Override
    protected MineDriverInformationPresenter getPresenter() {
        return new MineDriverInformationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_driver_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("司机信息");
        // A missing extra makes getStringExtra return null, which replaces the empty-string
        // defaults.
        selectSjId=getIntent().getStringExtra("selectSjId");
        selectSj=getIntent().getStringExtra("selectSj");
        intentWay=getIntent().getStringExtra("intentWay");

        initList();

        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is dismissed at once rather than on reply; resetting pageNo to 1
                // makes the success handler clear the old rows.
                refreshSmart.finishRefresh();
                pageNo = 1;
                initInterFace();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshSmart.finishLoadMore();
                // Ignored while page 1 is pending: bumping pageNo to 2 now would make the page 1
                // reply skip the clear and append onto the stale rows.
                if (firstPageLoading) {
                    return;
                }
                pageNo++;
                initInterFace();
            }
        });

        // First page 1 load when the screen opens.
        initInterFace();

    }

    /**
     * Builds the paging request for the current pageNo; for example, pageNo 3 sends pageNo "3" and
     * pageSize "10", with the logged-in user's id nested as data.
     */
    private void initInterFace() {
        RequestPagingUserIdBean requestPagingUserIdBean=new RequestPagingUserIdBean();

        UserIdBean userIdBean=new UserIdBean();

        requestPagingUserIdBean.setPageNo(""+pageNo);
        requestPagingUserIdBean.setPageSize("10");
        userIdBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        requestPagingUserIdBean.setData(userIdBean);

        // Set before the call so onLoadMore can see a pending page 1 request; both reply handlers
        // clear it.
        firstPageLoading = pageNo == 1;
        mPresenter.getDriverInformationListData(requestPagingUserIdBean);

    }

    private void initList() {
        adpter = new CommonAdapter<MineDriverInformationListBean.DataBean>(this, listData, R.layout.item_tms_mine_driver_information) {
            @Override
            public void convert(ComViewHolder viewHolder, MineDriverInformationListBean.DataBean listDatum) {

                TextView tvDriverInformationNamePhone = (TextView) viewHolder.getView(R.id.tvItemTmsMineDriverInformationNamePhone);
                // Name and phone are joined by two spaces on one line.
                tvDriverInformationNamePhone.setText(listDatum.getDriverName()+"  "+listDatum.getDriverPhone());

                TextView tvDriverInformationType = (TextView) viewHolder.getView(R.id.tvItemTmsMineDriverInformationType);
                tvDriverInformationType.setText(listDatum.getTmsDriverTypeDesc());

                TextView tvDriverInformationCity = (TextView) viewHolder.getView(R.id.tvItemTmsMineDriverInformationCity);
                tvDriverInformationCity.setText(listDatum.getRegionName());

                ImageView ivListIsSelect=(ImageView) viewHolder.getView(R.id.iv_list_is_select);

                // The check mark shows if the row's own select flag is set or its driver id as
                // text equals the id passed in; for example, selectSjId "15" marks the row whose
                // getDriverId() is 15.
                if (listDatum.isSelect() || (!StringUtils.isEmpty(selectSjId) && selectSjId.equals(listDatum.getDriverId() + ""))) {
                    ivListIsSelect.setVisibility(View.VISIBLE);
                }else {
                    ivListIsSelect.setVisibility(View.INVISIBLE);
                }

            }
        };

        slvMineDriverInformationList.setAdapter(adpter);
        //item的点击事件
        slvMineDriverInformationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Without intentWay the tap does nothing.
                if (!StringUtils.isEmpty(intentWay)){
                    Intent intent=new Intent();
                    // Each value is turned into a String with "" + so the caller reads all three
                    // as string extras.
                    intent.putExtra("shipments_select_sj_result_id", ""+listData.get(position).getDriverId());
                    intent.putExtra("shipments_select_sj_result_info_name", ""+listData.get(position).getDriverName());
                    intent.putExtra("shipments_select_sj_result_info_phone", ""+listData.get(position).getDriverPhone());
                    //返回所选司机信息
                    setResult(67, intent);

                    // The result set just above must be in place before finish for it to reach the
                    // caller.
                    finish();
                    finishActivityAnim();
                }

            }
        });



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

    @Override
    public void getDriverInformationListSuc(MineDriverInformationListBean bean) {
        // Clears the pending flag first so load-more is allowed again.
        firstPageLoading = false;

        //做第一页页面清空处理
        if (pageNo == 1) {
            listData.clear();
            // The empty view and the list swap only on page 1; an empty later page appends nothing
            // and leaves the list visible.
            if (bean.getData().size()>0){
                llNoData.setVisibility(View.GONE);
                slvMineDriverInformationList.setVisibility(View.VISIBLE);
            }else {
                llNoData.setVisibility(View.VISIBLE);
                slvMineDriverInformationList.setVisibility(View.GONE);
            }
        }
        // Rows accumulate across pages; for example, after three full pages of 10, listData holds
        // 30 items in page order.
        listData.addAll(bean.getData());
        adpter.upDataList(listData);

    }

    @Override
    public void getDriverInformationListFail(String msg) {
        // Clears the pending flag so a failed page 1 does not block load-more.
        firstPageLoading = false;
        // Roll back the counter so the next pull-up asks for the same page again: a failed page 3
        // leaves pageNo at 2, and the next load-more requests 3 again. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        if (!StringUtils.isEmpty(msg)){
            ToastUtils.showToast(msg);
        }
    }
}
