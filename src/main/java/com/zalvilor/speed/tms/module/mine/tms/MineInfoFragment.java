/*
 * Profile tab that shows the logged-in user's name, phone, company and department, with a list of
 * seven entries that each open another screen. initInterface sends the user id through
 * MineInfoPresenter, and getMineInfoSuc writes the reply into the text views and the stored login
 * info. Pull-to-refresh reissues the same request. The entry list is built once from titles, and a
 * tapped row is routed by its title text.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.base.OnlyUserIdReQuestBean;
import com.zalvilor.speed.tms.module.home.bean.LoginBean;
import com.zalvilor.speed.tms.module.mine.bean.MineListBean;
import com.zalvilor.speed.tms.module.mine.kotlin.MineSettingActivityKt;
import com.zalvilor.speed.tms.module.mine.tms.bean.MineInfoBean;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineInfoPresenter;
import com.zalvilor.speed.tms.module.mine.tms.presenter.MineInfoView;
import com.zalvilor.speed.tms.utils.StringUtils;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class MineInfoFragment extends BaseFragment<MineInfoPresenter> implements MineInfoView{
    @BindView(R.id.mine_refresh)
    SwipeRefreshLayout mineRefresh;
    @BindView(R.id.tv_tms_main_mine_name)
    TextView tvTmsMainMineName;
    @BindView(R.id.tv_tms_main_mine_phone)
    TextView tvTmsMainMinePhone;
    @BindView(R.id.tv_tms_main_mine_company)
    TextView tvTmsMainMineCompany;
    @BindView(R.id.tv_tms_main_mine_branch)
    TextView tvTmsMainMineBranch;
    @BindView(R.id.slv_main_mine_bottom_entrance)
    ScrollListView sgvMainMineBottomEntrance;
    /**
     * Each title is both the row label and the key the click switch matches on, so renaming one
     * here needs the same change in its case label.
     */
    private String[] titles = {"客户信息", "承运商信息", "司机信息", "车辆信息", "押运员", "地址簿", "设置"};
    private List<MineListBean> listData = new ArrayList<>();
    private CommonAdapter<MineListBean> adapter = null;

    @Override
    protected MineInfoPresenter getPresenter() {
        return new MineInfoPresenter(MineInfoFragment.this);
    }

    @Override
    protected int getViewResId() {
        return R.layout.frag_main_mine;
    }

    @Override
    protected void initView() {


        // The three colors are cycled by the refresh spinner.
        mineRefresh.setColorSchemeColors(getResources().getColor(R.color.blue_icon), getResources().getColor(R.color.yellow_40),
                getResources().getColor(R.color.red_160));
        mineRefresh.setOnRefreshListener(() -> {
            // The spinner is hidden immediately rather than when the reply arrives.
            mineRefresh.setRefreshing(false);
            initInterface();

        });

        initGridView();
        initInterface();

    }

    /**
     * The user id is turned into a string with "" + before it is sent.
     */
    private void initInterface() {
        OnlyUserIdReQuestBean reQuestBean = new OnlyUserIdReQuestBean();
        reQuestBean.setUserId("" + UserLoginBiz.getInstance(mContext).readUserInfo().getUserId());
        mPresenter.gettMineInfoData(reQuestBean);
    }

    private void initGridView() {
        // Each call appends seven rows to listData, so a second call would duplicate the entries.
        for (String title : titles) {
            MineListBean bean = new MineListBean();
            bean.setTitle(title);
            listData.add(bean);
        }
        adapter = new CommonAdapter<MineListBean>(getActivity(), listData, R.layout.item_main_mine) {
            @Override
            public void convert(ComViewHolder holder, MineListBean data) {
                TextView tvTitle = (TextView) holder.getView(R.id.tv_item_main_mine_title);
                tvTitle.setText(data.getTitle());
            }
        };
        sgvMainMineBottomEntrance.setAdapter(adapter);

        sgvMainMineBottomEntrance.setOnItemClickListener((adapterView, view, i, l) -> {
            // Dispatch goes by title text, not position; a title matching no case falls to default
            // and opens nothing.
            switch (listData.get(i).getTitle()) {
                case "客户信息":
                    ActivityUtils.startActivity(MineCustomerInformationActivity.class);
                    break;
                case "承运商信息":
                    ActivityUtils.startActivity(MineCarriersInformationActivity.class);
                    break;
                case "司机信息":
                    ActivityUtils.startActivity(MineDriverInformationActivity.class);
                    break;
                case "车辆信息":
                    ActivityUtils.startActivity(MineCarInformationActivity.class);
                    break;
                case "押运员":
                        ActivityUtils.startActivity(MineSupercargoListActivity.class);
                    break;
                case "地址簿":
                    ActivityUtils.startActivity(MineAddressBookListActivity.class);
                    break;
                case "设置":
                    ActivityUtils.startActivity(MineSettingActivityKt.class);
                    break;
                default:
                    break;
            }

        });

    }


    @Override
    public void getMineInfoSuc(MineInfoBean bean) {

        // Each field is set only when non-empty, so a blank value keeps whatever the view already
        // shows.
        if (!StringUtils.isEmpty(bean.getUserName())){
            tvTmsMainMineName.setText(bean.getUserName());
        }

        if (!StringUtils.isEmpty(bean.getPhone())){
            tvTmsMainMinePhone.setText(bean.getPhone());
        }

        if (!StringUtils.isEmpty(bean.getCompanyName())){
            tvTmsMainMineCompany.setText(bean.getCompanyName());
        }

        if (!StringUtils.isEmpty(bean.getDeptName())){
            tvTmsMainMineBranch.setText(bean.getDeptName());
        }

        // Read-modify-write of the stored login info: only scheduleFlag changes, and the rest is
        // saved back as it was read.
        LoginBean readUserInfo = UserLoginBiz.getInstance(mContext).readUserInfo();
        readUserInfo.setScheduleFlag(bean.getScheduleFlag());
        UserLoginBiz.getInstance(mContext).updataSuccess(readUserInfo);
    }

    /**
     * On failure the text views keep their current values.
     */
    @Override
    public void getMineInfoFail(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}
