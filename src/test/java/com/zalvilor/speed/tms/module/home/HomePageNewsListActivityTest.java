/*
 * Opens the message centre from the shipments tab after checking its unread badge, then tests
 * paging, marking one message read, swipe-to-delete, mark-all-read and the badge refresh. openList
 * stores the screen, its RecyclerView and its SmartRefreshLayout in fields, which rows, row,
 * title, marker, allRead and swipeLeft then read. badge is kept from openMessageCentre so that it
 * can be checked after the message screen finishes. Gestures are built as MotionEvent sequences,
 * and the main looper is idled for fixed times so that animations and posted work run.
 */
package com.zalvilor.speed.tms.module.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.shipments.ShipmentsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre, from the shipments tab's badge and message icon. */
public class HomePageNewsListActivityTest extends BackendTest {

    private HomePageNewsListActivity screen;
    private RecyclerView list;
    private SmartRefreshLayout refresh;
    private TextView badge;

    /** From the app's start: the shipments tab shows the unread count; its message icon opens the list. */
    private MainActivity openMessageCentre(String phone, String password, String unread) {
        // The two tests use different accounts: one has three unread messages and the other has
        // one.
        logIn(phone, password);
        MainActivity main = launch(MainActivity.class);
        View shipments = fragment(main, ShipmentsFragment.class).getView();
        badge = shipments.findViewById(R.id.tv_deliver_goods_oval_count);
        // The badge turns visible only once the count has loaded, so its text is read after the
        // wait.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(unread, badge.getText().toString());

        shipments.findViewById(R.id.fl_deliver_goods_message).performClick();
        // The message screen's intent is taken from the application's shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomePageNewsListActivity.class.getName(), next.getComponent().getClassName());
        openList(next);
        return main;
    }

    @Test
    public void messageCentre() {
        MainActivity main = openMessageCentre(PHONE, PASSWORD, "3");
        // The first page holds 10 messages.
        assertEquals(10, rows());
        assertEquals("付款单待审核", title(0));

        // Paging: load-more appends page 2; pull-to-refresh starts again from page 1.
        assertTrue(refresh.autoLoadMore());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitUntil(() -> rows() == 12);
        assertFalse(refresh.autoLoadMore());
        // Refreshing drops back to page 1 only, 10 rows.
        assertTrue(refresh.autoRefresh());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitUntil(() -> rows() == 10);

        // A tap on an unread message marks it read (the reloaded row shows the read marker).
        assertEquals("运单被驳回", title(2));
        // The read marker is hidden while a message is unread. It shows once the tap has marked
        // the message read and the list has reloaded.
        assertEquals(View.GONE, marker(2));
        row(2).findViewById(R.id.ll_item_layout_home_page_news_list).performClick();
        waitUntil(() -> marker(2) == View.VISIBLE);

        // A swipe opens the row's delete; a tap on it deletes the message.
        View first = row(0);
        // The delete view is taken before the swipe. After the swipe, the row's scroll offset must
        // equal that view's width, so the delete is exactly revealed.
        View delete = first.findViewById(R.id.ll_item_layout_home_page_news_list_delete);
        swipeLeft(first);
        assertEquals(delete.getWidth(), first.getScrollX());
        delete.performClick();
        // With 12 messages, deleting one leaves 11, and the reloaded first page still holds 10. A
        // new message now heads the list.
        waitUntil(() -> rows() == 10 && "系统通知".equals(title(0)));

        // Mark all read, after its confirmation.
        assertTrue(!allRead());
        screen.findViewById(R.id.tv_titlebar_right).performClick();
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("标记所有消息为已读？", ((TextView) confirm.findViewById(R.id.pop_tv_message)).getText().toString());
        confirm.findViewById(R.id.pop_tv_ok).performClick();
        // allRead idles the looper itself, so each poll of the wait lets the reload progress.
        waitUntil(this::allRead);

        // Back on the shipments tab, pulling its home page refreshes the badge (LoginEventBean 52).
        screen.finish();
        // The message screen is finished first, and the pull then runs on the shipments home
        // page's SwipeRefreshLayout, which reloads the count. With everything read, the badge
        // hides.
        SwipeRefreshLayout home = main.findViewById(R.id.refresh_shipments_home_page);
        pullDown(home);
        waitUntil(() -> badge.getVisibility() == View.GONE);
    }

    /**
     * The reload after deleting the last message returns an empty first page: the no-data view
     * replaces the list, mark-all-read goes, and no deleted message stays on screen.
     */
    @Test
    public void deletingTheLastMessageShowsNoData() {
        openMessageCentre("13912345678", "tms2024", "1");
        assertEquals(1, rows());
        // The delete view is clicked without a swipe; performClick fires even while the view is
        // scrolled out of sight.
        row(0).findViewById(R.id.ll_item_layout_home_page_news_list_delete).performClick();
        View noData = screen.findViewById(R.id.ll_home_page_news_list_no_data);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, rows());
        // With no messages left, the list itself is hidden along with the title bar's
        // mark-all-read button.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_titlebar_right).getVisibility());
    }


    private void openList(Intent intent) {
        screen = launch(HomePageNewsListActivity.class, intent);
        list = screen.findViewById(R.id.slv_home_page_news_list);
        refresh = screen.findViewById(R.id.refresh);
        // The screen loads after it opens, so the wait ends once the first row is bound.
        waitUntil(() -> rows() > 0);
    }

    private int rows() {
        // Counts the adapter's items, not the row views on screen.
        return list.getAdapter().getItemCount();
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_item_layout_home_page_news_list_type)).getText().toString();
    }

    /** Every row on screen shows the read marker. */
    private boolean allRead() {
        // Only rows attached to the RecyclerView are checked. The looper is idled first so that a
        // pending rebind shows before the markers are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.iv_item_layout_home_page_news_list_zz).getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    private int marker(int position) {
        return row(position).findViewById(R.id.iv_item_layout_home_page_news_list_zz).getVisibility();
    }

    private View row(int position) {
        // The idle lets layout bind the holder. A position that is not laid out gives no holder,
        // and the assertion fails.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private void swipeLeft(View row) {
        // The swipe starts 20 px inside the list's right edge, at the row's vertical centre. Ten
        // moves of 40 px carry it 400 px left, and it lifts at t + 120 ms. The 500 ms idle lets
        // the row settle.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 20;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private void pullDown(View view) {
        float x = view.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag starts 50 px from the top and moves down in 20 steps of 40 px, lifting at y
        // 850, an 800 px pull.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 50, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 50 + i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 850, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the drag, the layout must already be refreshing; otherwise the pull did not
        // trigger it.
        assertTrue(((SwipeRefreshLayout) view).isRefreshing());
        // The spinner's animation advances only as frames are drawn, which Robolectric does not do;
        // its end (which calls the app's refresh listener) is run here.
        try {
            // onAnimationEnd is protected on View, so it is looked up on View.class, made
            // accessible and invoked on each child whose class simple name is CircleImageView.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                    end.invoke(layout.getChildAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is turned into a test failure.
            throw new AssertionError(e);
        }
    }}
