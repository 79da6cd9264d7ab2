package com.zalvilor.speed.tms.module.mine.tms;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The MVP demo screen opens on its layout with DemoLoginPresenter observing its lifecycle. */
public class MineMVPDemoTest extends BackendTest {

    @Test
    public void mvpDemo() {
        MineMVPDemo demo = launch(MineMVPDemo.class);
        assertNotNull(demo.findViewById(R.id.bbl));
        // The presenter logs the lifecycle events it receives as an observer.
        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("11111111")) {
            seen.add(item.msg);
        }
        assertEquals(List.of("--------------onCreate", "--------------onStart"), seen);
    }
}
