/*
 * Opens PayDialogActivity with a plan in the data extra plus type and method_type. The tests check
 * the labels it fills, which product a purchase click asks for, what the codes and lists passed to
 * k do, and when the loading button closes the screen. Because the screen toasts a billing
 * connection failure on open, buy swaps in RecordingBilling to see the product a click picks.
 */
package com.lorvilio.live.video.call;

import static com.lorvilio.live.video.call.Screens.purchase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvilio.live.video.call.Model.PriceModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayDialogActivityTest {

    private static PayDialogActivity open(int type, String methodType) {
        // Only days and price are set, the two values the screen shows; id stays null.
        PriceModel plan = new PriceModel();
        plan.days = 90;
        plan.price = "$24.99";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDialogActivity.class)
                .putExtra("data", plan).putExtra("type", type).putExtra("method_type", methodType);
        return Robolectric.buildActivity(PayDialogActivity.class, intent).setup().get();
    }

    @Test
    public void thePayScreenShowsThePlanAndItsPurchaseButtonBuysItUnpaid() {
        PayDialogActivity activity = open(1, "vip");
        assertEquals("VIP type", activity.typeText.getText().toString());
        // The days read "90 Day", singular, as the screen formats them.
        assertEquals("90 Day", activity.timeText.getText().toString());
        assertEquals("$24.99", activity.priceText.getText().toString());
        assertEquals(activity.getString(R.string.payment_refresh), activity.loadingTitle.getText().toString());
        assertEquals(activity.getString(R.string.payment_refresh_prompt), activity.loadingPrompt.getText().toString());
        assertEquals(activity.getString(R.string.billing_connection_failure), ShadowToast.getTextOfLatestToast());

        // With the activity's own client, a click records nothing and paid stays false.
        activity.purchaseButton.performClick();
        assertFalse(d.d.b.c0.a.c(activity));
        assertFalse(activity.paid);
    }

    private static List<String> buy(int type, String methodType) {
        PayDialogActivity activity = open(type, methodType);
        Screens.RecordingBilling client = new Screens.RecordingBilling();
        // The field is swapped after setup, so only clicks made from here on reach the recording
        // client.
        activity.billingClient = client;
        activity.purchaseButton.performClick();
        return client.products;
    }

    @Test
    public void typesZeroOneAndAnyOtherBuyTheThreeProductsOnlyForVip() {
        Activity activity = open(0, "vip");
        // Type 0 buys product_vip_id1, type 1 product_vip_id2, and type 4, like any other,
        // product_vip_id3; method type coins starts no flow.
        assertEquals(Arrays.asList(activity.getString(R.string.product_vip_id1)), buy(0, "vip"));
        assertEquals(Arrays.asList(activity.getString(R.string.product_vip_id2)), buy(1, "vip"));
        assertEquals(Arrays.asList(activity.getString(R.string.product_vip_id3)), buy(4, "vip"));
        assertTrue(buy(0, "coins").isEmpty());
    }

    @Test
    public void purchaseResultsRecordThePurchaseAndStayOnTheScreen() throws Exception {
        PayDialogActivity activity = open(0, "vip");
        // A purchase of another product, and code 4 with no list, both leave the record false and
        // paid unset.
        activity.k(0, Arrays.asList(purchase("another_product")));
        activity.k(4, null);
        assertFalse(d.d.b.c0.a.c(activity));
        assertFalse(activity.paid);

        // Code 7 with no list records the purchase, toasts, disables the button and sets paid, yet
        // the screen stays open.
        activity.k(7, null);
        assertTrue(d.d.b.c0.a.c(activity));
        assertEquals("Already Purchase this Item..", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.purchaseButton.isEnabled());
        assertTrue(activity.paid);
        assertFalse(activity.isFinishing());

        // The record is cleared so that the next check proves a product_id purchase sets it by
        // itself.
        d.d.b.c0.a.g(activity, Boolean.FALSE);
        PayDialogActivity buyer = open(0, "vip");
        buyer.k(0, Arrays.asList(purchase(buyer.getString(R.string.product_id))));
        assertTrue(d.d.b.c0.a.c(buyer));
        assertEquals("Payment Successful....", ShadowToast.getTextOfLatestToast());
        assertTrue(buyer.paid);
        assertFalse(buyer.isFinishing());
    }

    @Test
    public void theLoadingButtonShowsTheLayoutsUntilPaidThenCloses() throws Exception {
        PayDialogActivity activity = open(0, "vip");
        // With payLayout hidden and nothing paid, the loading button makes it and the loading
        // layout visible again.
        activity.payLayout.setVisibility(View.GONE);
        activity.loadingButton.performClick();
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.payLayout.getVisibility());
        assertFalse(activity.isFinishing());

        // Once a product_id purchase sets paid, the same button finishes the activity instead.
        activity.k(0, Arrays.asList(purchase(activity.getString(R.string.product_id))));
        activity.loadingButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
