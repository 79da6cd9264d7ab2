/*
 * Binds each message bean to a list row and turns taps on the row and on its delete area into
 * calls on an OnButtonClickListening that the host activity sets. Row text comes straight from the
 * bean, while msgType and readFlag pick the title color and whether an image shows. A tap reports
 * the message id for marking read when clickFlag is "1" or readFlag is "0". A delete removes the
 * row locally before reporting its id.
 */
package com.zalvilor.speed.tms.module.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseRecycleNewAdapter;
import com.zalvilor.speed.tms.module.findgood.bean.HomePageNewsListDataInfoBean;
import com.zalvilor.speed.tms.utils.LogUtil;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import java.util.List;

public class HomePageNewsListAdapter extends BaseRecycleNewAdapter<HomePageNewsListDataInfoBean> {
    public HomePageNewsListAdapter(int layoutResId, List<HomePageNewsListDataInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Set by setOnButtonClickListening. While it is null, taps change nothing beyond the local row
     * removal.
     */
    private OnButtonClickListening onButtonClickListening;

    @Override
    protected void convert(BaseViewHolder holder, HomePageNewsListDataInfoBean datas) {
        LinearLayout llItem = holder.getView(R.id.ll_item_layout_home_page_news_list);

        TextView tvTime = holder.getView(R.id.tv_item_layout_home_page_news_list_time);
        TextView tvType = holder.getView(R.id.tv_item_layout_home_page_news_list_type);
        TextView tvInfo = holder.getView(R.id.tv_item_layout_home_page_news_list_info);
        ImageView ivImage = holder.getView(R.id.iv_item_layout_home_page_news_list_zz);
        LinearLayout llDelete = holder.getView(R.id.ll_item_layout_home_page_news_list_delete);

        tvTime.setText(datas.getCreateTime());
        tvType.setText(datas.getMsgTitle());
        tvInfo.setText(datas.getMsgContent());

        // Only msgType "2" gets the other title color. Any other value, null included, falls back
        // to the default one.
        if ("2".equals(datas.getMsgType())){
            tvType.setTextColor(Color.parseColor("#409EFF"));
        }else {
            tvType.setTextColor(Color.parseColor("#333333"));
        }

        if ("1".equals(datas.getReadFlag())){
            ivImage.setVisibility(View.VISIBLE);
        }else {
            ivImage.setVisibility(View.GONE);
        }

        llItem.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // With clickFlag "1" every tap reports the message. Otherwise only a message whose
                // readFlag is "0" is reported, so a tap on one with readFlag "1" does nothing.
                if ("1".equals(datas.getClickFlag())){
                    if (onButtonClickListening != null) {
                        onButtonClickListening.onWatchNewsListening(datas.getMsgId());
                    }
                }else {
                    if ("0".equals(datas.getReadFlag())){
                        if (onButtonClickListening != null) {
                            onButtonClickListening.onWatchNewsListening(datas.getMsgId());
                        }
                    }
                }
            }
        });
        llDelete.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The bean is captured by the listener, so the id reported below stays that of the
                // removed row even though the list positions have shifted.
                mData.remove(holder.getLayoutPosition());             // 更新数据：删除对应位置的数据
                notifyItemRemoved(holder.getLayoutPosition());        // 通知列表：移除对应位置的条目
                if (onButtonClickListening != null) {
                    onButtonClickListening.onDeleteClickListening(datas.getMsgId());
                }
                LogUtil.e("11111111删除","ll_item_layout_home_page_news_list_delete");
            }
        });
    }

    public void setOnButtonClickListening(OnButtonClickListening onButtonClickListening) {
        this.onButtonClickListening = onButtonClickListening;
    }

    public interface OnButtonClickListening {
        void onWatchNewsListening(String msgId);
        void onDeleteClickListening(String msgId);
    }
}
