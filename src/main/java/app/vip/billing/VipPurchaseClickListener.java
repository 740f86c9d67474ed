/*
 * Click handler that, for product type "vip" only, picks one of three product ids from resources
 * by planIndex, builds parameters with type "inapp", and passes them with the activity to
 * billingClient.a. Any other product type makes the click do nothing.
 */
package app.vip.billing;

import android.app.Activity;
import android.view.View;

import com.lorvilio.live.video.call.R;
import com.lorvilio.live.video.call.VipActivity;

import d.a.a.a.b_2;
import d.a.a.a.e_2;

public class VipPurchaseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String productType;
    public final int planIndex;
    public final b_2 billingClient;
    public final VipActivity vipActivity;

    public VipPurchaseClickListener(VipActivity vipActivity, String productType, int planIndex, b_2 billingClient, Activity activity) {
        this.vipActivity = vipActivity;
        this.productType = productType;
        this.planIndex = planIndex;
        this.billingClient = billingClient;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.productType.equals("vip")) {
            e_2 params;
            if (this.planIndex == 0) {
                e_2.b_2 builder = e_2.a();
                builder.a = this.vipActivity.getResources().getString(R.string.product_vip_id1);
                builder.b = "inapp";
                params = builder.a();
            } else if (this.planIndex == 1) {
                e_2.b_2 builder = e_2.a();
                builder.a = this.vipActivity.getResources().getString(R.string.product_vip_id2);
                builder.b = "inapp";
                params = builder.a();
            } else {
                e_2.b_2 builder = e_2.a();
                builder.a = this.vipActivity.getResources().getString(R.string.product_vip_id3);
                builder.b = "inapp";
                params = builder.a();
            }
            // All values come from final fields set in the constructor, so each listener always
            // requests the same product.
            this.billingClient.a(this.activity, params);
        }
    }
}
