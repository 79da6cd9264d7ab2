/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: only the members this app calls. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

/**
 * The 1.x name of the classic "load more" footer; the served 2.x footer does the work.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
