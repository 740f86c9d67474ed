/*
 * Shows VipActivity with three parsed plans and checks plan selection, the pay dialog a tap opens,
 * the product each plan index buys, and what the codes and lists passed to k do. The plans are
 * parsed before the activity is built, and visible() attaches its window, so the list has laid-out
 * rows to read and tap. Unlike PayDialogActivity, this screen goes back to MainActivity after a
 * product_id purchase.
 */
package com.lorvilio.live.video.call;

import static com.lorvilio.live.video.call.Screens.purchase;
import static com.lorvilio.live.video.call.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.vip.billing.PriceListParser;
import app.vip.billing.VipPurchaseClickListener;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    private VipActivity activity;

    @Before
    public void showPlans() throws Exception {
        new PriceListParser(null).b(new JSONArray("[{\"id\":1,\"days\":30,\"price\":\"$9.99\"},"
                + "{\"id\":2,\"days\":90,\"price\":\"$24.99\"},{\"id\":3,\"days\":365,\"price\":\"$79.99\"}]"));
        activity = Robolectric.buildActivity(VipActivity.class).setup().visible().get();
    }

    private View row(int position) {
        return activity.vipRecycler.getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean checked(View row) {
        // A plan counts as checked when its view_check1 marker is visible.
        return row.findViewById(R.id.view_check1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappingAPlanChecksItAndOpensThePayDialog() {
        assertEquals(3, activity.vipRecycler.getChildCount());
        assertEquals("30 Days", text(row(0), R.id.name_tv1));
        assertEquals("$9.99", text(row(0), R.id.price_tv1));

        tap(activity.vipRecycler, 1);
        // The tap opens the pay dialog for the tapped 90-day plan and also shows the
        // connection-failure toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View sheet = dialog.findViewById(R.id.pay_layout);
        assertEquals("VIP type", text(sheet, R.id.pay_pay_type_tv));
        assertEquals("90 Day", text(sheet, R.id.pay_pay_time_tv));
        assertEquals("$24.99", text(sheet, R.id.pay_pay_price_tv));
        assertEquals(activity.getString(R.string.billing_connection_failure), ShadowToast.getTextOfLatestToast());
        // Only the tapped row is checked.
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(checked(row(0)), checked(row(1)), checked(row(2))));

        tap(activity.vipRecycler, 2);
        // Tapping another plan moves the check, so at most one plan is checked at a time.
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(checked(row(0)), checked(row(1)), checked(row(2))));

        activity.returnButton.performClick();
        // The return button opens MainActivity and finishes this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePurchaseButtonStartsABillingFlowThatTheStandInAnswersUnpaid() {
        tap(activity.vipRecycler, 0);
        activity.purchaseButton.performClick();
        // The screen's own client records nothing on a purchase click, and the screen stays open.
        assertFalse(d.d.b.c0.a.c(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void plansZeroOneAndAnyOtherBuyTheThreeProductsOnlyForVip() {
        Screens.RecordingBilling client = new Screens.RecordingBilling();
        for (int index : new int[]{0, 1, 2, 5}) {
            // Indexes 0, 1 and 2 buy product_vip_id1, id2 and id3, and 5, past the three plans,
            // falls back to id3. Coins adds nothing, so four ids are recorded.
            new VipPurchaseClickListener(activity, "vip", index, client, activity).onClick(null);
        }
        new VipPurchaseClickListener(activity, "coins", 0, client, activity).onClick(null);
        assertEquals(Arrays.asList(activity.getString(R.string.product_vip_id1), activity.getString(R.string.product_vip_id2),
                activity.getString(R.string.product_vip_id3), activity.getString(R.string.product_vip_id3)), client.products);
    }

    @Test
    public void aPaidPurchaseOfTheProductIsRecordedAndGoesBackToTheMainScreen() throws Exception {
        // Another product's purchase and code 4 with no list record nothing and open no screen.
        activity.k(0, Arrays.asList(purchase("another_product")));
        activity.k(4, null);
        assertFalse(d.d.b.c0.a.c(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A product_id purchase records it, toasts and opens MainActivity.
        activity.k(0, Arrays.asList(purchase(activity.getString(R.string.product_id))));
        assertTrue(d.d.b.c0.a.c(activity));
        assertEquals("Payment Successful....", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAlreadyOwnedPurchaseIsRecordedAndDisablesTheButton() {
        tap(activity.vipRecycler, 0);
        // Code 7 with no list records the purchase and disables the button while this screen stays
        // open.
        activity.k(7, null);
        assertTrue(d.d.b.c0.a.c(activity));
        assertEquals("Already Purchase this Item..", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.purchaseButton.isEnabled());
        assertFalse(activity.isFinishing());
    }
}
