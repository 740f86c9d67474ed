/*
 * Lists the price plans from AppConfig.priceList, and when one is tapped marks it as selected and
 * opens a bottom sheet with its days, price and a purchase button. Each tap builds a new billing
 * client with this activity passed to c_2 and to BillingFailureHandler. VipPurchaseClickListener
 * then gets the tapped index, that client and this activity. Purchase results arrive in k, which
 * records them with d.d.b.c0.a.g. Leaving the screen clears the selection flag and starts
 * MainActivity again.
 */
package com.lorvilio.live.video.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.h;

import com.lorvilio.live.video.call.Model.PriceModel;

import app.vip.adapter.PriceAdapter;
import app.vip.billing.BillingFailureHandler;
import app.vip.billing.VipPurchaseClickListener;
import app.vip.config.AppConfig;
import app.vip.config.InstanceHolder;
import app.vip.config.RecyclerClickListener;

import d.a.a.a.g;

import java.util.List;

public class VipActivity extends h implements d.a.a.a.h {
    public ImageView returnButton;

    public RecyclerView vipRecycler;


    public PriceAdapter priceAdapter;

    /**
     * Adapter position of the last tapped plan, passed to VipPurchaseClickListener.
     */
    public int selectedIndex;

    /**
     * The plan whose click flag is set; each tap clears the previous one, so at most one plan is
     * flagged.
     */
    public PriceModel selectedPrice;

    public TextView purchaseButton;

    public d.d.a.a.o.b_2 payDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vip);

        returnButton = findViewById(R.id.title_return_btn);
        TextView titleText = findViewById(R.id.title_tv);
        vipRecycler=findViewById(R.id.vip_recycler);
        TextView sendButton = findViewById(R.id.vip_send_btn);


        returnButton.setVisibility(View.VISIBLE);


        vipRecycler.setLayoutManager(new LinearLayoutManager(VipActivity.this, LinearLayoutManager.VERTICAL, false));

        // The adapter reads the shared AppConfig.priceList directly, and the click handler indexes
        // the same list, so positions match between the two.
        priceAdapter = new PriceAdapter(getApplicationContext(),AppConfig.priceList);


        vipRecycler.setAdapter(priceAdapter);
        priceAdapter.a_4.b();


        vipRecycler.addOnItemTouchListener(new RecyclerClickListener(getApplicationContext(), new RecyclerClickListener.OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                selectedIndex = position;
                // Clearing the old selection first keeps only one plan flagged; for example,
                // tapping plan 0 and then plan 2 leaves only plan 2 flagged.
                if (null != selectedPrice)
                    selectedPrice.setClick(false);
                selectedPrice = AppConfig.priceList.get(position);
                selectedPrice.setClick(true);
                priceAdapter.a_4.b();

                // Creates InstanceHolder.instance only once; the lock stops two threads that both
                // saw null from each making one.
                if (InstanceHolder.instance == null) {
                    synchronized (InstanceHolder.class) {
                        if (InstanceHolder.instance == null) {
                            InstanceHolder.instance = new InstanceHolder();
                        }
                    }
                }
                selectedPrice.getId().intValue();

                // build and show the bottom sheet pay dialog
                VipActivity activity = VipActivity.this;
                // A new dialog and billing client are made on each tap, and payDialog keeps only
                // the latest one.
                payDialog = new d.d.a.a.o.b_2(activity, R.style.BottomSheetDialogTheme);
                View dialogView = getLayoutInflater().inflate(R.layout.pay_content_dialog, null);
                payDialog.setContentView(dialogView);
                TextView typeText = dialogView.findViewById(R.id.pay_pay_type_tv);
                TextView timeText = dialogView.findViewById(R.id.pay_pay_time_tv);
                TextView priceText = dialogView.findViewById(R.id.pay_pay_price_tv);
                purchaseButton = dialogView.findViewById(R.id.pay_purchase_btn);
                if (activity == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                d.a.a.a.b_2 billingClient = new d.a.a.a.c_2(activity, activity);
                billingClient.b(new BillingFailureHandler(activity, activity));
                typeText.setText("VIP type");
                timeText.setText(selectedPrice.getDays() + " Day");
                priceText.setText(String.valueOf(selectedPrice.getPrice()));
                // The listener gets the tapped position rather than the plan id, so it depends on
                // the order of priceList.
                purchaseButton.setOnClickListener(new VipPurchaseClickListener(activity, "vip", selectedIndex, billingClient, activity));
                payDialog.show();

                overridePendingTransition(R.anim.in_from_up, android.R.anim.fade_out);
            }
        }));
        returnButton.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Code 0 checks each purchase's productId against product_id and leaves the screen on a match;
     * 7 stores TRUE without checking the list; 1 and all other codes change nothing.
     */
    @Override
    public void k(
            int responseCode,
            List<g> purchases
    ) {
        if (responseCode == 0 && purchases != null) {
            for (g purchase : purchases) {
                if (purchase.c.optString("productId").equals(VipActivity.this.getResources().getString(R.string.product_id))) {
                    d.d.b.c0.a.g(getApplicationContext(), Boolean.TRUE);
                    Toast.makeText(VipActivity.this, "Payment Successful....", Toast.LENGTH_SHORT).show();
                    // Runs inside the loop, once for each matching purchase.
                    onBackPressed();
                }
            }
        } else if (responseCode == 1) {

        } else if (responseCode == 7) {
            d.d.b.c0.a.g(getApplicationContext(), Boolean.TRUE);
            if (d.d.b.c0.a.c(getApplicationContext())) {
                Toast.makeText(VipActivity.this, "Already Purchase this Item..", Toast.LENGTH_SHORT).show();
                // purchaseButton is the button from the most recently built dialog.
                purchaseButton.setEnabled(false);
            }
        }
    }

    /**
     * Clears the click flag so the plan isn't shown as selected the next time the shared priceList
     * is displayed.
     */
    @Override
    public void onBackPressed() {
        if (null != selectedPrice) {
            selectedPrice.setClick(false);
        }
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();

    }
}
