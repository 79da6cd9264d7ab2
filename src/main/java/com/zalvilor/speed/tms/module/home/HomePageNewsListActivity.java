/*
 * Shows the user's message list with pull-to-refresh, paged load-more, tap-to-mark-read, a
 * per-item delete and a mark-all-read action. User actions go through HomePageNewsListPresenter,
 * whose replies come back to the callbacks here. Every successful mark-read or delete reloads page
 * 1, so the shown list is rebuilt from the server. The pageNo and firstPageLoading fields are
 * shared by the request helper, the refresh listeners and the list callback.
 */
package com.zalvilor.speed.tms.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataBean;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataInfoBean;
import com.zalvilor.speed.tms.module.findgood.presenter.HomePageNewsListPresenter;
import com.zalvilor.speed.tms.module.findgood.view.HomePageNewsListView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.ToastUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.utils.pop.PopWindowUtil;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;
import com.zalvilor.speed.tms.widget.list.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomePageNewsListActivity extends BaseActivitys<HomePageNewsListPresenter> implements HomePageNewsListView {

    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.slv_home_page_news_list)
    SlideRecyclerView slvHomePageNewsList;
    @BindView(R.id.ll_home_page_news_list_no_data)
    LinearLayout llHomePageNewsListNoData;

    /**
     * Backing list passed to the adapter at construction. The list callback clears it and appends
     * to it, then notifies the adapter.
     */
    private List<HomePageNewsListDataInfoBean> listData = new ArrayList<>();
    private HomePageNewsListAdapter homePageNewsListAdapter = null;
    /**
     * Page most recently requested, starting at 1. Load-more raises it, refresh and every reload
     * reset it to 1, and a failed later page steps it back by one.
     */
    private int pageNo = 1;
    /**
     * True while a page 1 request is waiting for its reply.
     */
    private boolean firstPageLoading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected HomePageNewsListPresenter getPresenter() {
        // Passes this activity as the view, so the presenter's replies arrive in the
        // HomePageNewsListView methods below.
        return new HomePageNewsListPresenter(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_home_page_news_list;
    }

    @Override
    protected void initWindowLoaded() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("消息中心");
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText("一键已读");
        tvTitlebarRight.setTextSize(14);
        tvTitlebarRight.setTextColor(Color.parseColor("#999999"));
        // Tapping the title-bar text first asks for confirmation in a popup. Only the OK button
        // sends the mark-all-read request for the signed-in user.
        tvTitlebarRight.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                PopWindowUtil.getInstance().showPopupWindow(mContext, "标记所有消息为已读？", new PopWindowUtil.OnPopWindowUtilLisener() {
                    @Override
                    public void OnPopWindowUtilOKClickLisener() {
                        mPresenter.getAllWatchDate(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getUserId());
                    }
                });
            }
        });
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is closed at once rather than when the reply arrives.
                // Resetting pageNo to 1 makes the reply replace the list instead of appending to
                // it.
                refresh.finishRefresh();
                pageNo = 1;
                initNewsListInterFace(pageNo+"");
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refresh.finishLoadMore();
                // The success handler checks pageNo == 1 to decide whether to clear the list.
                // Raising pageNo while a page 1 reply is pending would make that reply be
                // appended, so load-more is ignored until then.
                if (firstPageLoading) {
                    return;
                }
                pageNo++;
                initNewsListInterFace(pageNo+"");
            }
        });
        initNewsList();
        pageNo = 1;
        initNewsListInterFace(pageNo+"");
    }

    private void initNewsListInterFace(String pageNo) {
        // The page number arrives as a string, so the flag is set by comparing it with "1". The
        // page size "10" sent here must match the 10 in the success handler, or load-more would be
        // switched off or left on wrongly.
        firstPageLoading = "1".equals(pageNo);
        mPresenter.getHomePageNewsListDate(pageNo, "10", UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getUserId());
    }

    private void initNewsList() {
        homePageNewsListAdapter = new HomePageNewsListAdapter(R.layout.item_layout_home_page_news_list_new, listData);
        slvHomePageNewsList.setAdapter(homePageNewsListAdapter);
        slvHomePageNewsList.setLayoutManager(new LinearLayoutManager(this));
        // Both row actions send the signed-in user's id with the tapped message's id, and their
        // success callbacks reload page 1.
        homePageNewsListAdapter.setOnButtonClickListening(new HomePageNewsListAdapter.OnButtonClickListening() {
            @Override
            public void onWatchNewsListening(String msdId) {
                mPresenter.getWatchNewsDate(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getUserId(), msdId);
            }

            @Override
            public void onDeleteClickListening(String msdId) {
                mPresenter.getDeleteMsgDate(UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getUserId(),msdId);
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void getHomePageNewsListSuccess(HomePageNewsListDataBean bean) {
        firstPageLoading = false;
        // Page 1 replaces the list and later pages append. An empty or null page adds nothing and
        // skips the adapter notify.
        if (pageNo == 1) {
            listData.clear();
        }
        if (bean.getData() != null && bean.getData().size() > 0) {
            listData.addAll(bean.getData());
            homePageNewsListAdapter.notifyDataSetChanged();
        }

        // With nothing to show, the empty view replaces the list, and both the mark-all action and
        // load-more are turned off. Example with 23 messages: pages of 10, 10 and 3 keep load-more
        // on after the first two replies and turn it off after the third.
        if (listData.size() < 1) {
            llHomePageNewsListNoData.setVisibility(View.VISIBLE);
            slvHomePageNewsList.setVisibility(View.GONE);
            tvTitlebarRight.setVisibility(View.GONE);
            refresh.setEnableLoadMore(false);
        } else {
            llHomePageNewsListNoData.setVisibility(View.GONE);
            slvHomePageNewsList.setVisibility(View.VISIBLE);
            tvTitlebarRight.setVisibility(View.VISIBLE);
            // Compares the last page, not the whole list. A page shorter than 10 turns load-more
            // off.
            if (bean.getData() == null || bean.getData().size() < 10) {
                refresh.setEnableLoadMore(false);
            } else {
                refresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void getHomePageNewsListFail(String Message) {
        firstPageLoading = false;
        // Steps back past the page that failed, so the next load-more asks for it again. For
        // example, a failed page 3 leaves pageNo at 2. A failed page 1 keeps pageNo at 1 and
        // leaves the shown list as it was.
        if (pageNo > 1) {
            pageNo--;
        }
        if (!StringUtils.isEmpty(Message)) {
            ToastUtils.showToast(Message);
        }
    }

    @Override
    public void getWatchNewsSuccess(HomePageNewsListDataInfoBean bean) {
        // Reloads from page 1 so the changed read state shows. Any pages loaded beyond the first
        // are dropped from the list.
        pageNo = 1;
        initNewsListInterFace(pageNo+"");
    }

    @Override
    public void getWatchNewsFail(String Message) {
        if (!StringUtils.isEmpty(Message)) {
            ToastUtils.showToast(Message);
        }
    }

    @Override
    public void getAllWatchSuccess(String bean) {
        pageNo = 1;
        initNewsListInterFace(pageNo+"");
    }

    @Override
    public void getAllWatchFail(String Message) {
        if (!StringUtils.isEmpty(Message)) {
            ToastUtils.showToast(Message);
        }
    }

    @Override
    public void getDeleteMsgSuccess(String bean) {
        // The adapter has already removed the row. This reload rebuilds the list from the server's
        // page 1.
        pageNo = 1;
        initNewsListInterFace(pageNo+"");
    }

    @Override
    public void getDeleteMsgFail(String Message) {
        if (!StringUtils.isEmpty(Message)) {
            ToastUtils.showToast(Message);
        }
    }
}
