/*
 * Displays a read-only block of text passed in the "info" extra. It has no presenter and issues no
 * request.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.utils.StringUtils;

/**
 *查看项目内容界面
 */
public class MineLookProjectInfoActivity extends BaseActivitys {


    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is created; nothing on this screen sends a request.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_tms_mine_look_project_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setTitle("项目内容");

        String info = getIntent().getStringExtra("info");

        // A missing or empty extra leaves tvInfo showing its layout text; otherwise two full-width
        // spaces are prefixed as a first-line indent.
        if (!StringUtils.isEmpty(info)){
            tvInfo.setText("　　"+info);
        }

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
}
