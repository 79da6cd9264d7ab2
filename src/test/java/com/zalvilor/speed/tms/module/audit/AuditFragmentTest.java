/*
 * Drives the waybill, payment and expense audits through the UI, from the audit tab to a decision
 * on each pending item. openList logs in, switches the bottom bar to the audit tab, taps one of
 * its rows and follows the started intent into a list screen. pendingList waits until the first
 * pager page's ListView holds an exact row count, and openRow taps a row and follows it into a
 * details screen. Each test keeps one list screen and its ListView across steps and rejects or
 * approves items one at a time, so after each decision row 0 is the next item still pending.
 * approveWithApplyNo is shared by the payment and expense approvals, which both ask for an apply
 * number in a popup.
 */
package com.zalvilor.speed.tms.module.audit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zalvilor.speed.tms.BackendTest;
import com.zalvilor.speed.tms.R;
import com.zalvilor.speed.tms.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The waybill, payment and expense audits, from the audit tab, against the stand-in. */
public class AuditFragmentTest extends BackendTest {

    /** Logs in, opens the audit tab, taps one of its rows and shows the list screen it starts. */
    private <T extends Activity> T openList(int rowId, Class<T> cls) {
        // The session is set up before MainActivity is launched, so the main screen opens as a
        // logged-in user.
        logIn();
        MainActivity main = launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bbl)).getChildAt(2).performClick();
        Fragment audit = fragment(main, AuditFragment.class);
        audit.getView().findViewById(rowId).performClick();
        return follow(main, cls);
    }

    /**
     * Looks for the started intent in three places in turn: the given activity, then the
     * application, then blankj's top activity, and uses the first one found. It asserts the target
     * class before launching, so a tap that opens the wrong screen fails on the class name. The
     * intent is passed to launch, so its extras reach the new screen.
     */
    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            // ActivityUtils.startActivity starts from blankj's top activity.
            next = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity();
        }
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return launch(cls, next);
    }

    /** The list of the list screen's first tab (待审核), once it shows the given number of rows. */
    private ListView pendingList(FragmentActivity listScreen, int rows) {
        // Page 0 of the pager is the pending tab, as the Javadoc above says.
        ViewPager pager = listScreen.findViewById(R.id.view_pager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ListView list = page.getView().findViewById(R.id.lsv_order_list_new);
        // The wait is for an exact count, so a later call also waits for the list to reload after
        // a decision: the waybill list goes from 2 to 1 to 0.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    private <T extends Activity> T openRow(Activity listScreen, ListView list, int i, Class<T> cls) {
        // The row view is built fresh through the adapter instead of taken from the screen, and
        // position i doubles as the item id.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return follow(listScreen, cls);
    }

    /** Approves through the apply-number popup: first empty (refused), then with a number. */
    private void approveWithApplyNo(Activity details, int okId, String applyNo) {
        // The popup is read from the application's shadow as the latest one shown, and its content
        // view is kept for both save taps.
        details.findViewById(okId).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        content.findViewById(R.id.tv_pop_tms_audit_order_input_num_save).performClick();
        // A save with the number field still empty must be refused with this toast before a number
        // is typed.
        assertEquals("请输入申请单编号", ShadowToast.getTextOfLatestToast());
        pauseForDebounce();
        ((EditText) content.findViewById(R.id.et_pop_tms_audit_order_input_num_bh)).setText(applyNo);
        content.findViewById(R.id.tv_pop_tms_audit_order_input_num_save).performClick();
    }

    @Test
    public void waybillAudit() {
        // The 电子运单 row on the audit tab opens the waybill list.
        AuditOrderListActivity listScreen = openList(R.id.tv_frag_my_audit_dzyd, AuditOrderListActivity.class);
        ListView pending = pendingList(listScreen, 2);
        AuditOrderDetailsActivity details = openRow(listScreen, pending, 0, AuditOrderDetailsActivity.class);
        // The details load after the screen opens, so the test waits for the waybill number before
        // reading any other field.
        waitUntil(() -> "YD202503130003".equals(text(details, R.id.tv_tms_shipment_order_details_one_ydh)));
        assertEquals("送货上门", text(details, R.id.tv_tms_shipment_order_details_two_ywfl));
        // The bottom action bar shows only while the waybill still waits for a decision.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_tms_shipment_order_details_bottom_info).getVisibility());

        // An empty reason is refused; with one, the waybill is rejected and the list follows.
        details.findViewById(R.id.tv_tms_shipment_order_details_cancel).performClick();
        // Tapping reject with an empty reason field only toasts; the status stays unchanged.
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        pauseForDebounce();
        ((EditText) details.findViewById(R.id.et_tms_shipment_order_details_input)).setText("地址不全");
        details.findViewById(R.id.tv_tms_shipment_order_details_cancel).performClick();
        waitUntil(() -> "已拒绝".equals(text(details, R.id.tv_tms_shipment_order_details_one_status)));
        // Once rejected, the action bar hides, and the pending list reloads down to one row.
        assertEquals(View.GONE, details.findViewById(R.id.ll_tms_shipment_order_details_bottom_info).getVisibility());
        pendingList(listScreen, 1);

        // The other one is approved: it runs.
        AuditOrderDetailsActivity second = openRow(listScreen, pending, 0, AuditOrderDetailsActivity.class);
        waitUntil(() -> "YD202503120004".equals(text(second, R.id.tv_tms_shipment_order_details_one_ydh)));
        // Approval needs no reason; the status moves to 进行中 and the pending list empties.
        second.findViewById(R.id.tv_tms_shipment_order_details_ok).performClick();
        waitUntil(() -> "进行中".equals(text(second, R.id.tv_tms_shipment_order_details_one_status)));
        pendingList(listScreen, 0);
    }

    @Test
    public void paymentAudit() {
        AuditOrderListPaymentActivity listScreen = openList(R.id.tv_frag_my_audit_fk, AuditOrderListPaymentActivity.class);
        // The payment list starts with three pending items.
        ListView pending = pendingList(listScreen, 3);

        // Cost type 2 shows the advance rows.
        AuditOrderDetailsPaymentActivity advance = openRow(listScreen, pending, 2, AuditOrderDetailsPaymentActivity.class);
        waitUntil(() -> "FK202503140003".equals(text(advance, R.id.tv_tms_audit_order_detail_payment_fkdh)));
        ListView advanceRows = advance.findViewById(R.id.slv_tms_audit_order_detail_payment_fy);
        View advanceRow = advanceRows.getAdapter().getView(0, null, advanceRows);
        assertEquals(View.GONE, advanceRow.findViewById(R.id.ll_item_tms_audit_order_detail_payment_fy_sj_kh_fy).getVisibility());

        // Cost type 1 shows the business rows; it is approved with an apply number.
        AuditOrderDetailsPaymentActivity details = openRow(listScreen, pending, 0, AuditOrderDetailsPaymentActivity.class);
        waitUntil(() -> "FK202503150002".equals(text(details, R.id.tv_tms_audit_order_detail_payment_fkdh)));
        ListView rows = details.findViewById(R.id.slv_tms_audit_order_detail_payment_fy);
        // Row 0 has cost type 1, with two fee rows, and each shows the sj_kh_fy block.
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_item_tms_audit_order_detail_payment_fy_sj_kh_fy).getVisibility());
        approveWithApplyNo(details, R.id.tv_tms_audit_order_detail_payment_ok, "SQ2025031801");
        waitUntil(() -> "已通过".equals(text(details, R.id.tv_tms_audit_order_detail_payment_status)));
        assertEquals(View.GONE, details.findViewById(R.id.ll_tms_audit_order_detail_payment_bottom).getVisibility());
        // After the approval, two items are left pending, and row 0 is then the next payment.
        pendingList(listScreen, 2);

        // An empty reason is refused; with one, it is rejected.
        AuditOrderDetailsPaymentActivity next = openRow(listScreen, pending, 0, AuditOrderDetailsPaymentActivity.class);
        waitUntil(() -> "FK202503150001".equals(text(next, R.id.tv_tms_audit_order_detail_payment_fkdh)));
        next.findViewById(R.id.tv_tms_audit_order_detail_payment_cancel).performClick();
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        pauseForDebounce();
        ((EditText) next.findViewById(R.id.et_tms_audit_order_detail_payment_input)).setText("金额有误");
        next.findViewById(R.id.tv_tms_audit_order_detail_payment_cancel).performClick();
        waitUntil(() -> "已驳回".equals(text(next, R.id.tv_tms_audit_order_detail_payment_status)));
        // The reason typed before rejecting is shown back in the details' bhyy field.
        assertEquals("金额有误", text(next, R.id.tv_tms_audit_order_detail_payment_bhyy));
        pendingList(listScreen, 1);
    }

    @Test
    public void expenseAudit() {
        AuditOrderListExpenseAccountActivity listScreen = openList(R.id.tv_frag_my_audit_bx, AuditOrderListExpenseAccountActivity.class);
        // The expense list starts with two pending items: one is approved with an apply number,
        // and the other is rejected with a reason.
        ListView pending = pendingList(listScreen, 2);
        AuditOrderDetailsExpenseAccountActivity details = openRow(listScreen, pending, 0, AuditOrderDetailsExpenseAccountActivity.class);
        waitUntil(() -> "BX202503140001".equals(text(details, R.id.tv_tms_audit_order_detail_expense_account_bxdh)));
        approveWithApplyNo(details, R.id.tv_tms_audit_order_detail_expense_account_ok, "SQ2025031802");
        waitUntil(() -> "已通过".equals(text(details, R.id.tv_tms_audit_order_detail_expense_account_status)));
        assertEquals(View.GONE, details.findViewById(R.id.ll_tms_audit_order_detail_expense_account_bottom).getVisibility());
        // One is left, so row 0 opened next is the remaining expense.
        pendingList(listScreen, 1);

        AuditOrderDetailsExpenseAccountActivity next = openRow(listScreen, pending, 0, AuditOrderDetailsExpenseAccountActivity.class);
        waitUntil(() -> "BX202503120002".equals(text(next, R.id.tv_tms_audit_order_detail_expense_account_bxdh)));
        next.findViewById(R.id.tv_tms_audit_order_detail_expense_account_cancel).performClick();
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        pauseForDebounce();
        ((EditText) next.findViewById(R.id.et_tms_audit_order_detail_expense_account_input)).setText("票据缺失");
        next.findViewById(R.id.tv_tms_audit_order_detail_expense_account_cancel).performClick();
        waitUntil(() -> "已驳回".equals(text(next, R.id.tv_tms_audit_order_detail_expense_account_status)));
        // After the rejection, the pending list is empty.
        pendingList(listScreen, 0);
    }
}
