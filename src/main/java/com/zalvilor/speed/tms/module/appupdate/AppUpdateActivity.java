/*
 * The version request starts once, in initView. Its result lands in a field that each dialog reads
 * when it opens, so a dialog opened before the answer arrives, or after a failure, shows no
 * version number. There is no presenter: the screen subscribes by itself and disposes that one
 * subscription in onDestroy. Both buttons go through the same method and build a new dialog on
 * each tap, differing only in the mandatory flag.
 */
package com.zalvilor.speed.tms.module.appupdate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.bugly.beta.Beta;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseActivitys;
import com.zalvilor.speed.tms.base.BaseApplication;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.module.home.bean.MineParamVersionBean;
import com.zalvilor.speed.tms.module.mine.kotlin.model.MineSettingModelKt;
import com.zalvilor.speed.tms.utils.networkutil.CommonSubscriber;
import com.zalvilor.speed.tms.utils.networkutil.entry.UserLoginBiz;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

import io.reactivex.disposables.Disposable;

/**
 * App update screen: loads the version parameters (param_version) and offers the update as a
 * recommended dialog, which can be closed, or as a mandatory one, which cannot. Updating hands on
 * to Bugly's upgrade check.
 */
public class AppUpdateActivity extends BaseActivitys<BasePresenter> {

    @BindView(R.id.tvAppUpdateRecommend)
    TextView tvAppUpdateRecommend;
    @BindView(R.id.tvAppUpdateMandatory)
    TextView tvAppUpdateMandatory;

    /**
     * This is null until the request succeeds. It stays null after a failure, and the dialog then
     * shows an empty version.
     */
    private MineParamVersionBean versionBean;
    /**
     * Kept only so that onDestroy can dispose it.
     */
    private Disposable versionRequest;

    @Override
    protected int getResViewId() {
        return R.layout.act_app_update;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this screen uses no presenter and makes its request directly.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("版本更新");
        String userId = UserLoginBiz.getInstance(BaseApplication.getContext()).readUserInfo().getUserId();
        // subscribeWith returns the subscriber itself as a Disposable, which lets it be stored and
        // disposed later.
        versionRequest = new MineSettingModelKt().requestParamVersion(userId)
                .subscribeWith(new CommonSubscriber<MineParamVersionBean>() {
                    // Left empty, so the request shows no loading indicator.
                    @Override
                    protected void startLoading() {
                    }

                    @Override
                    protected void onSuccess(MineParamVersionBean bean) {
                        versionBean = bean;
                    }

                    @Override
                    protected void onFail(String message) {
                        // A failure only shows the message, and versionBean keeps its earlier
                        // value.
                        interFaceError(message);
                    }
                });
        tvAppUpdateRecommend.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                showUpdateDialog(false);
            }
        });
        tvAppUpdateMandatory.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                showUpdateDialog(true);
            }
        });
    }

    /**
     * A mandatory update has no cancel button and ignores the back key.
     */
    private void showUpdateDialog(boolean mandatory) {
        BaseDialog dialog = new BaseDialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog, R.layout.dialog_app_update);
        TextView tvVersion = dialog.findViewById(R.id.tv_app_update_version);
        TextView tvCancel = dialog.findViewById(R.id.tv_app_update_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_app_update_confirm);
        // This checks for both a missing result and a null version. Either gives an empty string,
        // so the text never ends in "null".
        String version = versionBean == null ? "" : versionBean.getAppVersion();
        tvVersion.setText((mandatory ? "发现新版本，需更新后使用 " : "发现新版本，建议更新 ") + (version == null ? "" : version));
        // With mandatory set to true, neither back, an outside touch nor confirm dismisses the
        // dialog, so it stays on screen.
        dialog.setCancelable(!mandatory);
        tvCancel.setVisibility(mandatory ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Each confirm tap calls checkUpgrade again. A mandatory dialog stays open after the
            // call.
            Beta.checkUpgrade();
            if (!mandatory) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops the version callback from reaching this destroyed activity.
        versionRequest.dispose();
        super.onDestroy();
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
