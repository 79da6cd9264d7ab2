package com.zalvilor.speed.tms.widget.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BasePresenter;

/**
 * Shows an agreement (service agreement, privacy policy): the title in the title bar and the
 * content, which the backend sends as HTML, as formatted text in a scrolling view.
 */
public class HtmlActivity extends BaseActivitys {

    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_TITLE = "title";

    /**
     * Opens the screen with the given content (HTML or plain text) and title.
     */
    public static void startGoActivity(Context context, String content, String title) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * This screen makes no requests, so it returns no presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getResViewId() {
        return R.layout.act_html;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        TextView tvContent = findViewById(R.id.tv_html_content);
        tvContent.setText(HtmlCompat.fromHtml(content == null ? "" : content, HtmlCompat.FROM_HTML_MODE_LEGACY));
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
