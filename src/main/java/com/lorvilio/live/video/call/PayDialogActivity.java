/*
 * Shows the details of one price plan passed in the intent and starts a purchase through the
 * billing client when the purchase button is tapped. onCreate builds the client by passing this
 * activity to c_2, reads the PriceModel, plan index and method type from the extras, and fills the
 * labels. onClick picks one of three product ids by the plan index and hands them to
 * billingClient.a. k receives the response code and purchase list and records a result through
 * d.d.b.c0.a.g and the paid field.
 */
package com.lorvilio.live.video.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.h;

import com.lorvilio.live.video.call.Model.PriceModel;

import app.vip.billing.PayDialogClickListener;

import d.a.a.a.c_2;
import d.a.a.a.d_2;
import d.a.a.a.e_2;
import d.a.a.a.g;

import java.util.List;

public class PayDialogActivity extends h implements View.OnClickListener, d.a.a.a.h {

    public TextView timeText;

    public TextView typeText;

    public TextView priceText;

    public TextView purchaseButton;

    public LinearLayout agreementButton;

    public TextView agreementText;

    public LinearLayout payLayout;

    public LinearLayout loadingLayout;

    public ProgressBar loadingProgress;

    public ImageView loadingIcon;

    public TextView loadingTitle;

    public TextView loadingPrompt;

    public TextView loadingButton;

    public d.a.a.a.b_2 billingClient;


    /**
     * Set to true by k on a matching purchase and on response code 7; never reset in this class.
     */
    public boolean paid=false;

    public PriceModel price;

    /**
     * Plan index from the "type" extra, defaulting to 0; onClick maps 0 and 1 to the first two
     * product ids and any other value to the third.
     */
    public int payType;

    /**
     * Taken from the "method_type" extra; onClick calls equals on it, so the caller must supply
     * it.
     */
    public String methodType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_content_dialog);

        billingClient = new c_2(this, this);
        // Only b reacts, by showing the billing_connection_failure toast; a receives a code and
        // does nothing with it.
        billingClient.b(new d_2() {
            @Override
            public void a(int billingResponseCode) {
            }

            @Override
            public void b() {
                Toast.makeText(PayDialogActivity.this, PayDialogActivity.this.getResources().getString(R.string.billing_connection_failure), Toast.LENGTH_SHORT).show();
            }
        });

        timeText = findViewById(R.id.pay_pay_time_tv);
        typeText = findViewById(R.id.pay_pay_type_tv);
        TextView payWayText = findViewById(R.id.pay_pay_way_tv);
        priceText = findViewById(R.id.pay_pay_price_tv);
        purchaseButton = findViewById(R.id.pay_purchase_btn);
        agreementButton = findViewById(R.id.pay_agreement_btn);
        agreementText = findViewById(R.id.pay_agreement_content_tv);
        payLayout = findViewById(R.id.pay_layout);
        loadingLayout = findViewById(R.id.pay_loading_layout);

        purchaseButton.setOnClickListener(this);
        agreementButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);

        final Animation toUp = AnimationUtils.loadAnimation(PayDialogActivity.this, R.anim.bottom_out);
        final Animation toDown = AnimationUtils.loadAnimation(PayDialogActivity.this, R.anim.bottom_in);
        loadingProgress = findViewById(R.id.pay_loading_progress);
        loadingIcon = findViewById(R.id.pay_loading_icon);
        loadingTitle = findViewById(R.id.pay_loading_title);
        loadingPrompt = findViewById(R.id.pay_loading_prompt);
        loadingButton = findViewById(R.id.pay_loading_btn);

        loadingButton.setOnClickListener(new PayDialogClickListener(PayDialogActivity.this));

        // The loading views start in a refresh state: spinner shown, icon removed, and the button
        // hidden but still taking up its space.
        loadingProgress.setVisibility(View.VISIBLE);
        loadingIcon.setVisibility(View.GONE);
        loadingTitle.setText(getResources().getString(R.string.payment_refresh));
        loadingPrompt.setText(getResources().getString(R.string.payment_refresh_prompt));
        loadingButton.setVisibility(View.INVISIBLE);
        Intent i = getIntent();
        // A PriceModel must be present under "data", because its getters are called just below.
        price = (PriceModel) i.getSerializableExtra("data");
        payType = i.getIntExtra("type",0);
        methodType = i.getStringExtra("method_type");
        typeText.setText("VIP type");
        timeText.setText(price.getDays()+" Day");
        priceText.setText(String.valueOf(price.getPrice()));


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_purchase_btn){
            // Only the "vip" method type starts a purchase; with any other value the button does
            // nothing.
            if (methodType.equals("vip")){
                e_2.b_2 paramsBuilder;
                if (payType==0){
                    paramsBuilder = e_2.a();
                    paramsBuilder.a = getResources().getString(R.string.product_vip_id1);
                }else if (payType==1){
                    paramsBuilder = e_2.a();
                    paramsBuilder.a = getResources().getString(R.string.product_vip_id2);
                }else {
                    paramsBuilder = e_2.a();
                    paramsBuilder.a = getResources().getString(R.string.product_vip_id3);
                }
                // The same "inapp" type is used for all three product ids.
                paramsBuilder.b = "inapp";
                e_2 params = paramsBuilder.a();
                // Passes this activity and the built params to billingClient.a; k is the method in
                // this class that takes the response code and purchases.
                billingClient.a(PayDialogActivity.this,params);
            }
        }
    }


    /**
     * Handles three codes: 0 with a non-null list checks each purchase, 1 is ignored, and 7
     * records TRUE without looking at the list; any other code changes nothing.
     */
    @Override
    public void k(
            int responseCode,
            List<g> purchases
    ) {
        if (responseCode == 0 && purchases != null) {
            for (g purchase : purchases) {
                // A purchase counts only when the productId read from purchase.c equals the
                // product_id string resource.
                if (purchase.c.optString("productId").equals(PayDialogActivity.this.getResources().getString(R.string.product_id))) {
                    d.d.b.c0.a.g(getApplicationContext(), Boolean.TRUE);
                    paid = true;
                    Toast.makeText(PayDialogActivity.this, "Payment Successful....", Toast.LENGTH_SHORT).show();

                }
            }
        } else if (responseCode == 1) {

        } else if (responseCode == 7) {
            d.d.b.c0.a.g(getApplicationContext(), Boolean.TRUE);
            paid = true;
            // After TRUE is stored, d.d.b.c0.a.c is checked before showing the toast and disabling
            // the purchase button.
            if (d.d.b.c0.a.c(getApplicationContext())) {
                Toast.makeText(PayDialogActivity.this, "Already Purchase this Item..", Toast.LENGTH_SHORT).show();
                purchaseButton.setEnabled(false);
            }
        }
    }
}
