/*
 * Fullscreen home screen that fetches a JSON array of profiles, parses each entry with Gson into
 * GirlTalkModel, shuffles them and shows them in a two-column grid. onCreate sets up the window,
 * asks for camera access and prepares the networking objects. It then starts the profile request
 * and a separate price-list request whose response goes to PriceListParser. loadGirls serves both
 * the first launch and pull-to-refresh, and its callbacks dismiss the progress dialog and stop the
 * refresh spinner on success and on error. Tapping a card starts VideoPlayActivity with that
 * card's video URL, or VipActivity, depending on d.d.b.c0.a.c, and then finishes this screen.
 */
package com.lorvilio.live.video.call;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.b.k.h;

import com.lorvilio.live.video.call.Model.GirlTalkModel;

import app.vip.adapter.GirlTalkAdapter;
import app.vip.billing.PriceListParser;
import app.vip.config.AppConfig;
import app.vip.config.RecyclerClickListener;

import d.b.b.e_2;
import d.b.b.i;
import d.b.g.d_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends h {


    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Replaced in full by each successful load; the click listener reads it by adapter position,
     * so positions refer to the order it was left in after shuffling.
     */
    public ArrayList<GirlTalkModel> girlList = new ArrayList<>();
    /**
     * A new dialog is created on every loadGirls call, and the callbacks dismiss whichever dialog
     * this field points at when they run.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first reaches this branch and calls f.a() instead
        // of showing the toast again.
        if (doubleBackToExitOnce) {
            f.a();
            return;
        }
        doubleBackToExitOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Clears the flag after 2000 ms, so both presses must fall inside that window to count as
        // a double press.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitOnce = false;
            }
        }, 2000);
    }

    /**
     * Set by the first back press and reset by the delayed runnable in onBackPressed.
     */
    public boolean doubleBackToExitOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is why the window flags are
        // set ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        // check and request Permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request only runs on API 23 and above, where camera access is granted at
            // runtime, and only when it isn't already granted; 10 is the request code passed
            // along.
            if (c.h.e.a.a(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                c.h.d.a.i(MainActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
            }
        }

        // networking and image cache set-up
        d_2.e(getApplicationContext());
        d.b.g.b_2.a();
        // Double-checked locking creates d.b.g.a.c at most once, even if several threads reach
        // this point together.
        if (d.b.g.a.c == null) {
            synchronized (d.b.g.a.class) {
                if (d.b.g.a.c == null) {
                    d.b.g.a.c = new d.b.g.a(new d.b.a.a(d.b.g.a.b));
                }
            }
        }

        loadGirls();
        e_2.e_3 priceRequestBuilder = new e_2.e_3<>(AppConfig.priceJsonUrl);
        priceRequestBuilder.a = i.IMMEDIATE;
        // The price list is fetched once per onCreate and, unlike the profiles, is not fetched
        // again on swipe.
        new e_2<>(priceRequestBuilder).g(new PriceListParser(MainActivity.this));

        refreshLayout = findViewById(R.id.swipeRefreshlayout);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h() {
            @Override
            public void onRefresh() {
                // The spinner stays on until loadGirls' success or error callback sets it back to
                // false.
                refreshLayout.setRefreshing(true);
                loadGirls();

            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), new RecyclerClickListener.OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {

                Intent  i;

                    if (d.d.b.c0.a.c(getApplicationContext())){
                         i = new Intent(getApplicationContext(), VideoPlayActivity.class);
                        // The extra is the base URL joined with the model's video value, so
                        // getVideo must hold a path relative to AppConfig.girlVideo1BaseUrl;
                        // VideoPlayActivity reads it under the same key.
                        i.putExtra("Videocall_item", AppConfig.girlVideo1BaseUrl + girlList.get(position).getVideo());
                    }else {
                        i = new Intent(getApplicationContext(), VipActivity.class);
                    }


                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

                // Because this screen finishes, getting back to it depends on the next screen
                // starting MainActivity again, which both VideoPlayActivity and VipActivity do in
                // onBackPressed.
                finish();
            }
        }));
    }

    /**
     * Shows a blocking, non-cancelable dialog and requests the profile array; each successful
     * response replaces girlList and installs a new adapter.
     */
    public void loadGirls() {
        // loading girl here
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Please Wait... Girls are coming live");
        progressDialog.setCancelable(false);
        progressDialog.show();


        e_2.e_3 requestBuilder = new e_2.e_3<>(AppConfig.girlJsonUrl);
        requestBuilder.a = i.IMMEDIATE;
        e_2 apiRequest = new e_2<>(requestBuilder);

        apiRequest.g(new d.b.f.e_2() {
            @Override
            public void a(d.b.d.a anError) {
                // On failure the list and adapter stay as they were, so the grid keeps the
                // previously loaded profiles.
                Log.e("LLL_Error-->", anError.toString());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void b(JSONArray response) {
                Log.e("LLL_Response", response.toString());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                refreshLayout.setRefreshing(false);
                // Clearing first means the grid shows only this response; an empty array leaves an
                // empty grid.
                if (!girlList.isEmpty()) {
                    girlList.clear();
                }
                // An element that getJSONObject can't read is skipped by the catch, so the others
                // still load; for example, 5 elements with one non-object give 4 profiles.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject myJson = response.getJSONObject(i);
                        Gson gson = new Gson();
                        GirlTalkModel girlModel = gson.fromJson(myJson.toString(), GirlTalkModel.class);
                        girlList.add(girlModel);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                Collections.shuffle(girlList);
                // A new adapter is set on every load rather than the old one being told about the
                // change.
                GirlTalkAdapter adapter = new GirlTalkAdapter(getApplicationContext(), girlList);
                recyclerView.setAdapter(adapter);
                Log.e("LLL_girltalk_size--: ", String.valueOf(girlList.size()));


            }
        });
    }

}
