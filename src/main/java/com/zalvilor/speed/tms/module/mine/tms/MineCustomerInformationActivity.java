/*
 * Shows the logged-in user's customers as a paged list, ten per request, and lets the user either
 * pick one or open its details. initInterFace builds the request from pageNo and the stored user
 * id and hands it to the presenter, whose reply comes back through getCustomerInformationListSuc
 * or getCustomerInformationListFail. Refresh sets pageNo to 1 and the page 1 reply replaces
 * listData, while load-more raises pageNo and its reply is appended; a failed later page lowers
 * pageNo again, so the next load-more asks for the same page. The firstPageLoading flag ties these
 * together by blocking load-more until a page 1 reply arrives. Tapping a row returns the customer
 * as an activity result when the intentWay extra is non-empty, and otherwise opens
 * MineCustomerInformationDetailsActivity for it.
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
import com.zalvilor.speed.tms.module.mine.bean.MineCustomerInformationListBean;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineCustomerInformationDetailsBean;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineCustomerInformationPresenter;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineCustomerInformationView;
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
 * 我的 客户信息页面
 */
public class MineCustomerInformationActivity extends BaseActivitys<MineCustomerInformationPresenter> implements MineCustomerInformationView{

    @BindView(R.id.slv_mine_customer_information_list)
    ScrollListView slvMineCustomerInformationList;
    @BindView(R.id.refreshSmart)
    SmartRefreshLayout refreshSmart;
    @BindView(R.id.ll_list_no_data)
    LinearLayout llNoData;
    /**
     * Adapter built in initList over listData; every reply hands listData back to it through
     * upDataList.
     */
    private CommonAdapter<MineCustomerInformationListBean.DataBean> adpter;
    /**
     * Rows of all pages loaded so far, in arrival order; only a page 1 reply clears it.
     */
    private List<MineCustomerInformationListBean.DataBean> listData = new ArrayList<>();
    private String selectKh = "";
    /**
     * Read from the "selectKhId" extra and compared in convert against each row's customer id as a
     * string, to mark the current selection.
     */
    private String selectKhId = "";
    private String intentWay = "";//非空时返回所选客户  不跳转到详情
    /**
     * Page number sent with the next request, starting at 1; load-more raises it before the
     * request and a failed later page lowers it again.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;

    @Override
    protected MineCustomerInformationPresenter getPresenter() {
        return new MineCustomerInformationPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_customer_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        selectKhId = getIntent().getStringExtra("selectKhId");
        selectKh = getIntent().getStringExtra("selectKh");
        intentWay = getIntent().getStringExtra("intentWay");
        setTitle("客户信息");
        initList();
        refreshSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed at once and does not wait for the reply.
                refreshSmart.finishLoadMore();
                // If pageNo were raised while page 1 is pending, the page 1 reply would see pageNo
                // 2, skip the clearing and append to the old rows.
                if (firstPageLoading) {
                    return;
                }
                pageNo++;
                initInterFace();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old rows stay visible until the page 1 reply arrives and clears them.
                refreshSmart.finishRefresh();
                pageNo = 1;
                initInterFace();
            }
        });

        initInterFace();
    }

    private void initInterFace() {
        RequestPagingUserIdBean mineTransferIdBean = new RequestPagingUserIdBean();
        UserIdBean userIdBean = new UserIdBean();
        // Both paging values go out as strings, so pageNo 3 is sent as "3" with page size "10".
        mineTransferIdBean.setPageNo(""+pageNo);
        mineTransferIdBean.setPageSize("10");
        userIdBean.setUserId(UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        mineTransferIdBean.setData(userIdBean);
        // True only for a page 1 request; a later page leaves it false, so load-more stays open
        // while that page loads.
        firstPageLoading = pageNo == 1;
        mPresenter.getMineCustomerInformationListData(mineTransferIdBean);
    }

    @Override
    protected void initWindowLoaded() {

    }

    private void initList() {
        adpter = new CommonAdapter<MineCustomerInformationListBean.DataBean>(this, listData, R.layout.item_tms_mine_customer_information) {
            @Override
            public void convert(ComViewHolder holder, MineCustomerInformationListBean.DataBean data) {
                TextView tv1 = holder.getView(R.id.tvItemTmsMineCustomerInformationTitle);
                tv1.setText(data.getCustomerName());
                TextView tv1name = holder.getView(R.id.tvItemTmsMineCustomerInformationName);
                tv1name.setText(data.getContractName());
                TextView tv1phone = holder.getView(R.id.tvItemTmsMineCustomerInformationPhone);
                tv1phone.setText(data.getContractPhone());
                LinearLayout llItemTmsMineCustomerInformationNotice = holder.getView(R.id.llItemTmsMineCustomerInformationNotice);
                TextView tvItemTmsMineCustomerInformationNotice = holder.getView(R.id.tvItemTmsMineCustomerInformationNotice);
                // The notice row is shown only when the tips text is non-empty.
                if (!StringUtils.isEmpty(data.getTipsWarning())){
                    llItemTmsMineCustomerInformationNotice.setVisibility(View.VISIBLE);
                }else {
                    llItemTmsMineCustomerInformationNotice.setVisibility(View.GONE);
                }
                tvItemTmsMineCustomerInformationNotice.setText(data.getTipsWarning());
                ImageView selectImg = holder.getView(R.id.iv_list_is_select);
                // A row is checked when its own select flag is set or when its customer id, turned
                // into a string, equals selectKhId; with selectKhId "42" only the row whose id
                // gives "42" is checked. INVISIBLE rather than GONE keeps the mark's space, so
                // checked and unchecked rows share one layout.
                if (data.isSelect() || (!StringUtils.isEmpty(selectKhId) && selectKhId.equals(data.getCustomerId() + ""))) {
                    selectImg.setVisibility(View.VISIBLE);
                } else {
                    selectImg.setVisibility(View.INVISIBLE);
                }

            }
        };
        slvMineCustomerInformationList.setAdapter(adpter);
        slvMineCustomerInformationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A non-empty intentWay means a customer is being chosen: the row's id, name,
                // contact name and contact phone go back under result code 61 and this screen
                // closes. Otherwise the details screen opens with the id in the "id" extra.
                if (!StringUtils.isEmpty(intentWay)) {
                    Intent intent = new Intent();
                    // Adding "" turns each value, the id included, into a string; a null value
                    // becomes the text "null".
                    intent.putExtra("shipments_select_kh_result_id", "" + listData.get(position).getCustomerId());
                    intent.putExtra("shipments_select_kh_result_info", "" + listData.get(position).getCustomerName());
                    intent.putExtra("shipments_select_kh_result_info_name", "" + listData.get(position).getContractName());
                    intent.putExtra("shipments_select_kh_result_info_phonee", "" + listData.get(position).getContractPhone());
                    setResult(61, intent);
                    finish();
                    finishActivityAnim();
                } else {
                    Intent intent = new Intent(MineCustomerInformationActivity.this,MineCustomerInformationDetailsActivity.class);
                    intent.putExtra("id",""+listData.get(position).getCustomerId());
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void getCustomerInformationListSuc(MineCustomerInformationListBean data) {
        // Cleared on every successful reply, so load-more works again once page 1 has answered.
        firstPageLoading = false;
        // Only page 1 decides between the list and the no-data view: zero rows shows the no-data
        // view and hides the list, one or more does the reverse. Later pages just append, even
        // when they bring zero rows.
        if (pageNo == 1){
            listData.clear();
            if (data.getData().size() > 0){
                llNoData.setVisibility(View.GONE);
                slvMineCustomerInformationList.setVisibility(View.VISIBLE);
            }else {
                llNoData.setVisibility(View.VISIBLE);
                slvMineCustomerInformationList.setVisibility(View.GONE);
            }
        }
        listData.addAll(data.getData());
        adpter.upDataList(listData);
    }

    @Override
    public void getCustomerInformationListFail(String errMsg) {
        // Cleared on failure too; otherwise a failed page 1 request would leave load-more blocked
        // until some later reply arrives.
        firstPageLoading = false;
        // A failed load leaves the list as it is, steps pageNo back after a later page, and shows
        // a toast only for a non-empty message.
        if (pageNo > 1)
            pageNo--;
        if (!StringUtils.isEmpty(errMsg))
            ToastUtils.showToast(errMsg);
    }

    /**
     * This screen issues only list requests, so the detail callbacks stay empty.
     */
    @Override
    public void getCustomerInformationDetailsSuc(MineCustomerInformationDetailsBean data) {

    }

    @Override
    public void getCustomerInformationDetailsFail(String errMsg) {

    }

    /**
     * The loading hooks do nothing here; the refresh header and footer are closed as soon as each
     * request starts.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
