/*
 * Looks up the three views that MineSupercargoListActivity marks with @BindView and stores them in
 * that activity's fields, then clears them again on unbind. Each lookup requires a view with the
 * given id and type to exist.
 */
package com.zalvilor.speed.tms.module.mine.tms;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.widget.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineSupercargoListActivity_ViewBinding implements Unbinder {

	private MineSupercargoListActivity target;

	public MineSupercargoListActivity_ViewBinding(MineSupercargoListActivity target) {
		// With no explicit root view, the lookups run against the activity's whole window decor
		// view.
		this(target, target.getWindow().getDecorView());
	}

	public MineSupercargoListActivity_ViewBinding(MineSupercargoListActivity target, View source) {
		this.target = target;

		target.slvMineSupercargoList = Utils.findRequiredViewAsType(source, R.id.slv_mine_supercargo_list, "field 'slvMineSupercargoList'", ScrollListView.class);
		target.refreshSmart = Utils.findRequiredViewAsType(source, R.id.refreshSmart, "field 'refreshSmart'", SmartRefreshLayout.class);
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_list_no_data, "field 'llNoData'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		MineSupercargoListActivity target = this.target;
		// A second unbind fails at once instead of clearing nothing. The target is nulled before
		// the fields are cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.slvMineSupercargoList = null;
		target.refreshSmart = null;
		target.llNoData = null;
	}
}
