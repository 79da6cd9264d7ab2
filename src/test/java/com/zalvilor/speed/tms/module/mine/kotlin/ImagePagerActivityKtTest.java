package com.zalvilor.speed.tms.module.mine.kotlin;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The image pager, started through its public starter, with the pictures the stand-in serves. */
public class ImagePagerActivityKtTest extends BackendTest {

    /** The picture as Glide drew it, fitted to the page: wider than the 48 px placeholder. */
    private static boolean loaded(ImageView image) {
        Drawable d = image.getDrawable();
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() > 48;
    }

    @Test
    public void imagePager() {
        String images = backend.baseUrl().replace("/zykxapp/", "/images/");
        ImagePagerActivityKt.Companion.startImagePagerActivity(RuntimeEnvironment.getApplication(),
                Arrays.asList(images + "1.png", images + "2.png", images + "3.png"), 1,
                new ImagePagerActivityKt.ImageSize(100, 100));
        ImagePagerActivityKt pager = launch(ImagePagerActivityKt.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No "title" extra from the starter: the layout's title stays.
        assertEquals("查看图片", text(pager, R.id.tv_toolbar_title));
        ViewPager viewPager = pager.findViewById(R.id.pager);
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals("2", text(pager, R.id.tv_selectwhere));
        assertEquals("3", text(pager, R.id.tv_sum));
        viewPager.setCurrentItem(2);
        assertEquals("3", text(pager, R.id.tv_selectwhere));

        ImageView photo = viewPager.getChildAt(0).findViewById(R.id.image);
        waitUntil(() -> loaded(photo));

        // Long-press offers saving; saving writes the picture and says where.
        photo.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));

        // A tap on the picture closes the pager.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(pager.isFinishing());
    }
}
