/*
 * Shows a paged list of users who have the role name also used as the screen title, fetched
 * through MineSupercargoListPresenter, and lets the caller pick one of them. initView reads the
 * preselected id and the intentWay flag from the intent, builds the adapter, wires pull-to-refresh
 * and load-more, then asks for page 1. Every request goes through initInterFace. The presenter
 * answers through getMineSupercargoListSuc or getMineSupercargoListFail, which together keep
 * pageNo and firstPageLoading in step with the rows in listData. When intentWay is set, tapping a
 * row returns that row's id, name and phone to the caller.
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
import com.zalvilor.speed.tms.module.mine.bean.MineSupercargoListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineSupercargoListReQuestBean;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineSupercargoListPresenter;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineSupercargoListView;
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

public class MineSupercargoListActivity extends BaseActivitys<MineSupercargoListPresenter> implements MineSupercargoListView {

    @BindView(R.id.slv_mine_supercargo_list)
    ScrollListView slvMineSupercargoList;

    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;

    @BindView(R.id.ll_list_no_data)
    LinearLayout llNoData;

    /**
     * Backing list shared with the adapter: a page 1 reply replaces its contents and later pages
     * append to it.
     */
    private List<MineSupercargoListBean.DataBean> listData = new ArrayList<>();
    private CommonAdapter<MineSupercargoListBean.DataBean> adpter;
    /**
     * Page to request next. It starts at 1, refresh resets it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;
    private String selectYyyName = "";
    /**
     * Id passed in by the caller; a row whose tmsUserId, as a string, equals it is shown as
     * selected. It is null when the extra is absent.
     */
    private String selectYyyId = "";
    /**
     * Non-empty only when the caller wants a selection back; otherwise row taps do nothing.
     */
    private String intentWay = "";

    @Override
    protected MineSupercargoListPresenter getPresenter() {
        return new MineSupercargoListPresenter(this);
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_supercargo_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("押运员");
        selectYyyId = getIntent().getStringExtra("selectYyyId");
        selectYyyName = getIntent().getStringExtra("selectYyyName");
        intentWay = getIntent().getStringExtra("intentWay");

        initList();
        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once rather than on reply. The list itself is
                // cleared only when the page 1 reply arrives, because the success callback checks
                // pageNo == 1.
                refreshSmart.finishRefresh();
                pageNo = 1;
                initInterFace();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator is closed even when the request is skipped. While page 1 is
                // pending, a load-more would move pageNo to 2 before that reply arrives, so the
                // reply would be appended instead of replacing the list; the guard prevents that.
                refreshSmart.finishLoadMore();
                if (firstPageLoading) {
                    return;
                }
                // The page is advanced before the request and the failure callback steps it back.
                // After two successful load-mores pageNo is 3, so the last request asked for page "3"
                // of size "10".
                pageNo++;
                initInterFace();
            }
        });
        initInterFace();
    }

    private void initInterFace() {
        MineSupercargoListReQuestBean mineSupercargoListReQuestBean = new MineSupercargoListReQuestBean();
        MineSupercargoListReQuestBean.DataBean dataBean = new MineSupercargoListReQuestBean.DataBean();

        // Page number and size are sent as strings, and only the page number changes between
        // calls.
        mineSupercargoListReQuestBean.setPageNo(pageNo + "");
        mineSupercargoListReQuestBean.setPageSize("10");
        // The query is limited to the logged-in user's id and to the fixed role name.
        dataBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        dataBean.setRoleName("押运员");
        mineSupercargoListReQuestBean.setData(dataBean);
        // Set just before the call so the flag covers exactly the time a page 1 reply is
        // outstanding; both callbacks clear it.
        firstPageLoading = pageNo == 1;
        mPresenter.getCarInformationListData(mineSupercargoListReQuestBean);
    }

    private void initList() {
        adpter = new CommonAdapter<MineSupercargoListBean.DataBean>(MineSupercargoListActivity.this, listData, R.layout.item_tms_mine_supercargo_list) {
            @Override
            public void convert(ComViewHolder holder, MineSupercargoListBean.DataBean dataBean) {
                TextView textViewNamePhone = (TextView) holder.getView(R.id.tvItemTmsMineSupercargoNamePhone);
                textViewNamePhone.setText(dataBean.getUserName() + "  " + dataBean.getPhone());

                TextView textViewBranch = (TextView) holder.getView(R.id.tvItemTmsMineSupercargoBranch);

                ImageView iv_list_is_select = holder.getView(R.id.iv_list_is_select);

                textViewBranch.setText(dataBean.getDeptName());

                // A row is marked if its own flag is set or if its id matches the caller's
                // preselection. For example, selectYyyId "12" matches tmsUserId 12, because
                // concatenation turns the id into "12". INVISIBLE keeps the icon's space, so rows
                // do not shift.
                if (dataBean.isSelect() || (!StringUtils.isEmpty(selectYyyId) && selectYyyId.equals(dataBean.getTmsUserId() + ""))) {
                    iv_list_is_select.setVisibility(View.VISIBLE);
                } else {
                    iv_list_is_select.setVisibility(View.INVISIBLE);
                }
            }
        };

        slvMineSupercargoList.setAdapter(adpter);

        slvMineSupercargoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes listData directly, which works because the adapter was built
                // over this same list.
                if (!StringUtils.isEmpty(intentWay)) {
                    Intent intent = new Intent();
                    intent.putExtra("shipments_select_yyy_result_id", listData.get(position).getTmsUserId() + "");
                    intent.putExtra("shipments_select_yyy_result_info_name", listData.get(position).getUserName() + "");
                    intent.putExtra("shipments_select_yyy_result_info_phone", listData.get(position).getPhone() + "");
                    // The caller reads result code 71 and these three extras; the id is sent as a
                    // string.
                    setResult(71, intent);
                    finish();
                    finishActivityAnim();
                }
            }
        });
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void getMineSupercargoListFail(String errorMessage) {
        firstPageLoading = false;
        // Undoes the step taken by onLoadMore so the next load-more asks for the same page again;
        // the page never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        if (!StringUtils.isEmpty(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        }
    }

    @Override
    public void getMineSupercargoListSuc(MineSupercargoListBean mineSupercargoListBean) {
        firstPageLoading = false;
        // Only a page 1 reply clears the list and chooses between the list and the empty view.
        // Later pages, even empty ones, are simply appended.
        if (pageNo == 1) {
            listData.clear();
            if (mineSupercargoListBean.getData().size() > 0) {
                llNoData.setVisibility(View.GONE);
                slvMineSupercargoList.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                slvMineSupercargoList.setVisibility(View.GONE);
            }
        }
        listData.addAll(mineSupercargoListBean.getData());
        // The whole accumulated list is passed to the adapter, not just the new page.
        adpter.upDataList(listData);
    }
}
