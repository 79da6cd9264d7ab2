package com.zalvilor.speed.tms.module.shipments;

import android.content.Intent;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.shipments.bean.ShipmentsCategoryBean;
import com.zalvilor.speed.tms.widget.ComViewHolder;
import com.zalvilor.speed.tms.widget.CommonAdapter;
import com.zalvilor.speed.tms.widget.localddata.LoginEventBean;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.zalvilor.speed.tms.widget.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShipmentsHomePageFragment extends BaseFragment {
    @BindView(R.id.refresh_shipments_home_page)
    SwipeRefreshLayout refreshShipmentsHomePage;
    @BindView(R.id.sy_banner_deliver_goods_home_page_one)
    XBanner syBannerDeliverGoodsHomePageOne;
    @BindView(R.id.slv_shipments_homePage_category)
    ScrollListView sgvShipmentsHomePageCategory;

    private int[] categoryImgs = {R.mipmap.item_shipments_category_jy,
            R.mipmap.item_shipments_category_hk,
            R.mipmap.item_shipments_category_ty};
    List<ShipmentsCategoryBean> listData = new ArrayList<>();

    @Override
    protected int getViewResId() {
        return R.layout.frag_shipments_home;
    }

    @Override
    protected void initView() {
        refreshShipmentsHomePage.setColorSchemeColors(getResources().getColor(R.color.blue_icon),
                getResources().getColor(R.color.yellow_40), getResources().getColor(R.color.red_160));
        refreshShipmentsHomePage.setOnRefreshListener(() -> {
            refreshShipmentsHomePage.setRefreshing(false);
            //通知fragment界面刷新未读消息个数
            EventBus.getDefault().post(new LoginEventBean((byte) 52));
        });

        initCategoryGrid();
    }

    /**
     * 类别列表
     */
    private void initCategoryGrid() {
        listData.clear();

        for (int categoryImg : categoryImgs) {
            ShipmentsCategoryBean data = new ShipmentsCategoryBean();
            data.setImg(categoryImg);
            listData.add(data);
        }

        CommonAdapter<ShipmentsCategoryBean> adapter = new CommonAdapter<ShipmentsCategoryBean>(mContext, listData, R.layout.item_shipments_category) {
            @Override
            public void convert(ComViewHolder holder, ShipmentsCategoryBean s) {
                ImageView ivOrderType = (ImageView) holder.getView(R.id.iv_item_shipments_category);

                Glide.with(mContext).load(Integer.valueOf(s.getImg())).into(ivOrderType);
            }
        };
        sgvShipmentsHomePageCategory.setAdapter(adapter);
        sgvShipmentsHomePageCategory.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(mContext, ContainerizationShipmentsOneActivity.class);
            switch (position) {
                case 0:
                    intent.putExtra("orderCatalog", "2");
                    startActivityForResult(intent, 1056);
                    break;
                case 1:
                    intent.putExtra("orderCatalog", "3");
                    startActivityForResult(intent, 1056);
                    break;
                case 2:
                    intent.putExtra("orderCatalog", "1");
                    startActivityForResult(intent, 1056);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading(String load) {

    }

    @Override
    public void stopLoading() {

    }
}
