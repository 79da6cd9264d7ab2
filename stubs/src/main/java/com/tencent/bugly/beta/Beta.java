/* Stand-in for Tencent Bugly's upgrade service (com.tencent.bugly.beta), an outside service: no upgrade server can
 * be reached here, so a check never finds a newer version and shows the "latest version" text when one is set. */
package com.tencent.bugly.beta;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalvilor.speed.tms.base.BaseApplication;

public class Beta {

    public static String strToastYourAreTheLatestVersion = "你已经是最新版了";

    public static void checkUpgrade() {
        if (!TextUtils.isEmpty(strToastYourAreTheLatestVersion)) {
            Toast.makeText(BaseApplication.getContext(), strToastYourAreTheLatestVersion, Toast.LENGTH_SHORT).show();
        }
    }
}
