/*
 * Runs MainActivity in Robolectric against a local HTTP server whose root is a temporary folder.
 * Each test writes girl.json and price.json under talk, points AppConfig's URLs there, starts the
 * screen and checks the grid, the price plans, the dialogs and the next started activity. Only
 * anna.png is written, so Anna's photo loads while Mia's request finds nothing.
 */
package com.lorvilio.live.video.call;

import static com.lorvilio.live.video.call.Screens.await;
import static com.lorvilio.live.video.call.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.vip.config.AppConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import media.MediaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private File talk;

    @Before
    public void serve() throws IOException {
        // The folder is named talk because every URL below puts /talk/ right after the server
        // root.
        talk = folder.newFolder("talk");
        server = MediaServer.start(folder.getRoot());
        // The port is read back from the running server, so the URLs follow whatever port it got.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/talk/";
        AppConfig.girlJsonUrl = base + "girl.json";
        AppConfig.priceJsonUrl = base + "price.json";
        // Photos are fetched under vid/ and call videos under vid1/, as the photo file below and
        // the Videocall_item check later show.
        AppConfig.girlVideoBaseUrl = base + "vid/";
        AppConfig.girlVideo1BaseUrl = base + "vid1/";
        // The 7 here and the "x" in price.json are not objects; the tests that expect two people
        // and two plans show such entries are skipped.
        write("girl.json", "[{\"name\":\"Anna\",\"age\":24,\"image\":\"anna.png\",\"video\":\"Anna.mp4\"},"
                + "7,{\"name\":\"Mia\",\"age\":22,\"image\":\"mia.png\",\"video\":\"Mia.mp4\"}]");
        write("price.json", "[{\"id\":1,\"days\":30,\"price\":\"$9.99\"},\"x\",{\"id\":2,\"days\":90,\"price\":\"$24.99\"}]");
        new File(talk, "vid").mkdir();
        try (FileOutputStream photo = new FileOutputStream(new File(talk, "vid/anna.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void write(String name, String json) throws IOException {
        Files.write(new File(talk, name).toPath(), json.getBytes());
    }

    // Starts the main screen and lets both of its requests answer.
    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        d.b.g.b_2.queue.submit(() -> { }).get();
        // Idling the main looper for 100 ms runs the work posted back to the UI thread, so the
        // grid and plans are filled when start returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static Set<String> names(MainActivity activity) {
        // A set, so the order of the grid does not matter; only rows currently laid out are read,
        // not the whole adapter.
        Set<String> names = new HashSet<>();
        for (int row = 0; row < activity.recyclerView.getChildCount(); row++) {
            View item = activity.recyclerView.getChildAt(row);
            names.add(((TextView) item.findViewById(R.id.nickNameTv)).getText() + " "
                    + ((TextView) item.findViewById(R.id.ageTv)).getText());
        }
        return names;
    }

    private static ImageView photoOf(MainActivity activity, String name) {
        for (int row = 0; row < activity.recyclerView.getChildCount(); row++) {
            View item = activity.recyclerView.getChildAt(row);
            if (((TextView) item.findViewById(R.id.nickNameTv)).getText().toString().equals(name)) {
                return item.findViewById(R.id.sitWaitLayout);
            }
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    public void startAsksForTheCameraAndShowsThePeopleInTwoColumns() throws Exception {
        // Built directly rather than through start, so the permission request and the dialog
        // message are read before anything is waited for.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        assertEquals("Please Wait... Girls are coming live", shadowOf(activity.progressDialog).getMessage());

        // Waiting for Anna's drawable too makes sure image loading has finished before Mia's
        // missing photo is checked.
        await(() -> activity.recyclerView.getChildCount() > 0 && photoOf(activity, "Anna").getDrawable() != null);
        assertEquals(new HashSet<>(Arrays.asList("Anna 24", "Mia 22")), names(activity));
        assertNull(photoOf(activity, "Mia").getDrawable());
        assertFalse(activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = activity.recyclerView.getChildAt(0);
        View second = activity.recyclerView.getChildAt(1);
        // The same top, a left above 0 and the second starting where the first ends mean two
        // people side by side in two columns.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > 0);
        assertEquals(first.getRight(), second.getLeft());
    }

    @Test
    public void startReplacesThePricePlansWithTheObjectsOfTheList() throws Exception {
        // The list is cleared first so the count of 2 can only come from this start.
        AppConfig.priceList.clear();
        start();
        assertEquals(2, AppConfig.priceList.size());
        assertEquals(90, AppConfig.priceList.get(1).getDays());
        // After price.json is rewritten with one plan, a new start leaves one plan, so a load
        // replaces the list instead of adding to it.
        write("price.json", "[{\"id\":3,\"days\":365,\"price\":\"$79.99\"}]");
        start();
        assertEquals(1, AppConfig.priceList.size());
        assertEquals("$79.99", AppConfig.priceList.get(0).getPrice());
    }

    @Test
    public void pullingTheListDownLoadsItAgain() throws Exception {
        MainActivity activity = start();
        write("girl.json", "[{\"name\":\"Sara\",\"age\":27,\"image\":\"sara.png\",\"video\":\"Sara.mp4\"}]");
        pull(activity);
        await(() -> activity.recyclerView.getChildCount() == 1);
        assertEquals(new HashSet<>(Arrays.asList("Sara 27")), names(activity));
        assertEquals(View.GONE, refreshIndicator(activity).getVisibility());
    }

    private static View refreshIndicator(MainActivity activity) {
        return activity.refreshLayout.getChildAt(1);
    }

    private static void pull(MainActivity activity) {
        // A down at y 10, a move to y 300 and an up make a 290 pixel drag downward, which starts
        // the reload.
        activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        activity.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void failedRequestsLeaveTheListsAlone() throws Exception {
        MainActivity activity = start();
        Set<String> before = names(activity);
        // With both files gone, the pulled request and the second screen's requests fail.
        new File(talk, "girl.json").delete();
        new File(talk, "price.json").delete();
        pull(activity);
        MainActivity again = start();
        // The first screen keeps its two people, the plans stay at two, and no dialog or indicator
        // is left showing.
        assertEquals(before, names(activity));
        assertEquals(2, AppConfig.priceList.size());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(View.GONE, refreshIndicator(activity).getVisibility());
        assertFalse(again.progressDialog.isShowing());
    }

    @Test
    public void tappingAPersonOpensTheVipScreenUntilVipIsBoughtThenTheVideoCall() throws Exception {
        MainActivity activity = start();
        tap(activity.recyclerView, 0);
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Recording a purchase and starting a new screen switches taps to the video call.
        d.d.b.c0.a.g(activity, Boolean.TRUE);
        activity = start();
        tap(activity.recyclerView, 1);
        View row = activity.recyclerView.getChildAt(1);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), call.getComponent().getClassName());
        // The name is read from the tapped row because the test does not fix the grid order; for
        // Mia the extra ends in vid1/Mia.mp4.
        String name = ((TextView) row.findViewById(R.id.nickNameTv)).getText().toString();
        assertEquals(AppConfig.girlVideo1BaseUrl + name + ".mp4", call.getStringExtra("Videocall_item"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheAppOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2001 ms is just past the two-second window, so the next press counts as a first press
        // again and the app stays. The third press falls within the window and finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
