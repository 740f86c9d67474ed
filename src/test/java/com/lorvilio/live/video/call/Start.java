/*
 * Points AppConfig's URLs at a local server before the activity is built, then polls until the
 * grid is ready. It prints one line per laid-out row with its name, its age and whether the photo
 * loaded, followed by the number of price plans.
 */
package com.lorvilio.live.video.call;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vip.config.AppConfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import media.MediaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric against the media server stand-in and prints what the main screen
 * shows. Run alone by the README's start command; -Dmedia=FOLDER serves another folder.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = MediaServer.start(new File(System.getProperty("media", "stubs/sample")));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/talk/";
        AppConfig.girlJsonUrl = base + "girl.json";
        AppConfig.priceJsonUrl = base + "price.json";
        AppConfig.girlVideoBaseUrl = base + "vid/";
        AppConfig.girlVideo1BaseUrl = base + "vid1/";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.recyclerView;
        // Polls every 50 ms for at most 5 seconds; unlike Screens.await it never fails on timeout,
        // so whatever has loaded by then is printed.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && !shown(grid); ) {
            Thread.sleep(50);
            // Idling the main looper lets posted results reach the views.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int row = 0; row < grid.getChildCount(); row++) {
            View item = grid.getChildAt(row);
            System.out.println(((TextView) item.findViewById(R.id.nickNameTv)).getText() + ", "
                    + ((TextView) item.findViewById(R.id.ageTv)).getText() + ", photo "
                    + (((ImageView) item.findViewById(R.id.sitWaitLayout)).getDrawable() != null ? "shown" : "missing"));
        }
        System.out.println("price plans loaded: " + AppConfig.priceList.size());
        server.stop(0);
    }

    private static boolean shown(RecyclerView grid) {
        // Ready only when at least one row is laid out, every row's photo has a drawable and at
        // least one plan is loaded. With no rows the loop is skipped and the final check gives
        // false.
        for (int row = 0; row < grid.getChildCount(); row++) {
            if (((ImageView) grid.getChildAt(row).findViewById(R.id.sitWaitLayout)).getDrawable() == null) {
                return false;
            }
        }
        return grid.getChildCount() > 0 && !AppConfig.priceList.isEmpty();
    }
}
