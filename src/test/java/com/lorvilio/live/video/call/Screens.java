/*
 * Both await and tap advance the main looper themselves, since the tests call them from the test
 * thread and work posted to the UI thread runs only when the looper is idled.
 */
package com.lorvilio.live.video.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests do as a person would: wait for the screen, tap a row; a purchase of a product; and a billing client that records the products of the flows it is asked to start. */
final class Screens {

    static void await(BooleanSupplier shown) throws InterruptedException {
        // Polls every 20 ms for at most 5 seconds, idling the looper between checks; past the
        // deadline the assertion fails the test with "timed out".
        for (long end = System.currentTimeMillis() + 5000; !shown.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void tap(ViewGroup list, int position) {
        // Idling first lets pending layout finish so the row has its final bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A down and an up at the row's centre, 50 ms apart with no move, read as one single tap
        // to a GestureDetector.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static d.a.a.a.g purchase(String productId) throws Exception {
        return new d.a.a.a.g("{\"productId\":\"" + productId + "\"}");
    }

    static class RecordingBilling extends d.a.a.a.b_2 {
        final List<String> products = new ArrayList<>();

        @Override
        public void a(Activity activity, d.a.a.a.e_2 params) {
            // Every flow must be for the inapp type.
            assertEquals("inapp", params.productType);
            products.add(params.productId);
        }

        @Override
        public void b(d.a.a.a.d_2 listener) {
        }
    }
}
