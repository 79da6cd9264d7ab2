/*
 * Shows three audit entries, and tapping each one opens its own audit list activity. getViewResId
 * supplies the layout that holds the three ids. initView needs the BindView fields filled by the
 * matching binding class first; otherwise setOnClickListener is called on null.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.base.BaseFragment;
import com.zalvilor.speed.tms.base.BasePresenter;
import com.zalvilor.speed.tms.widget.click.SafeClickListener;

public class AuditFragment extends BaseFragment {


    @BindView(R.id.tv_frag_my_audit_dzyd)
    TextView tvFragMyAuditDzyd;
    @BindView(R.id.tv_frag_my_audit_bx)
    TextView tvFragMyAuditBx;
    @BindView(R.id.tv_frag_my_audit_fk)
    TextView tvFragMyAuditFk;


    @Override
    protected int getViewResId() {
        return R.layout.frag_my_audit;
    }

    /**
     * No presenter is returned, because the screen only starts other activities.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Each entry gets its own SafeClickListener, whose safeClick starts the matching list
        // activity through ActivityUtils with no extras.
        tvFragMyAuditDzyd.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                ActivityUtils.startActivity(AuditOrderListActivity.class);
            }
        });
        tvFragMyAuditBx.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                ActivityUtils.startActivity(AuditOrderListExpenseAccountActivity.class);
            }
        });
        tvFragMyAuditFk.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                ActivityUtils.startActivity(AuditOrderListPaymentActivity.class);
            }
        });
    }

    /**
     * Both loading callbacks are empty, since this fragment starts no loading work of its own.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String s) {

    }
}
