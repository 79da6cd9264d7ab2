/*
 * Starts a local backend server, points the app at its address, and launches the activity that the
 * package registers as MAIN/LAUNCHER under Robolectric with native graphics. After the main looper
 * runs for two seconds, it prints the activity shown and any activity that one started. It then
 * draws the window, and any open popup over it, into a bitmap and saves it as a PNG.
 */
package com.zalvilor.speed.tms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (not one of the tests): starts the backend stand-in, points the app at it, and
 * launches the app from its MAIN/LAUNCHER activity under Robolectric. It prints which activity
 * shows and saves a picture of the screen to target/start-screen.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        // Set before the activity is built, so the address is already in place when the app
        // starts.
        System.setProperty("tms.baseUrl", server.baseUrl());
        System.out.println("Backend stand-in at " + server.baseUrl());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match; if the package declares none, get(0) throws and the run
        // stops here.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);

        // setup() creates, starts, resumes and shows the activity; idling the looper for 2 s then
        // runs tasks posted with delays of up to 2 s.
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("Showing: " + activity.getClass().getName());
        // Null when the shown activity started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + next.getComponent().getClassName());
        }

        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a window that was never laid out still yields a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("Popup showing over it");
            // A popup has its own window outside the decor view, so it is drawn over the same
            // canvas afterwards.
            popup.getContentView().getRootView().draw(canvas);
        }
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
        server.stop();
    }
}
