/*
 * Fills AuditFragment's three TextView fields by looking up their ids in a given view, and sets
 * them back to null on unbind.
 */
package com.zalvilor.speed.tms.module.audit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;

public class AuditFragment_ViewBinding implements Unbinder {
    private AuditFragment target;

    /**
     * There is no one-argument form here, so the caller must pass the fragment's inflated root
     * view as source. Each lookup throws if its id is missing or the view is not a TextView.
     */
    public AuditFragment_ViewBinding(AuditFragment target, View source) {
        this.target = target;

        target.tvFragMyAuditDzyd = Utils.findRequiredViewAsType(source, R.id.tv_frag_my_audit_dzyd, "field 'tvFragMyAuditDzyd'", TextView.class);
        target.tvFragMyAuditBx = Utils.findRequiredViewAsType(source, R.id.tv_frag_my_audit_bx, "field 'tvFragMyAuditBx'", TextView.class);
        target.tvFragMyAuditFk = Utils.findRequiredViewAsType(source, R.id.tv_frag_my_audit_fk, "field 'tvFragMyAuditFk'", TextView.class);
    }

    @Override
    public void unbind() {
        AuditFragment target = this.target;
        // Unbinding twice throws. The target reference is released before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFragMyAuditDzyd = null;
        target.tvFragMyAuditBx = null;
        target.tvFragMyAuditFk = null;
    }
}
