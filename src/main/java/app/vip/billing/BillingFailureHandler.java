/*
 * Callback for d_2 that ignores a(int) and, on b(), shows the billing connection failure text as a
 * short toast.
 */
package app.vip.billing;

import android.app.Activity;
import android.widget.Toast;

import com.lorvilio.live.video.call.R;
import com.lorvilio.live.video.call.VipActivity;

import d.a.a.a.d_2;

public class BillingFailureHandler implements d_2 {
    public final Activity activity;
    public final VipActivity vipActivity;

    public BillingFailureHandler(VipActivity vipActivity, Activity activity) {
        this.vipActivity = vipActivity;
        this.activity = activity;
    }


    @Override
    public void a(int billingResponseCode) {

    }

    /**
     * Shows the connection-failure text as a toast.
     */
    @Override
    public void b() {
        // The text comes from vipActivity's resources, while the toast uses activity as its
        // context.
        Toast.makeText(this.activity, this.vipActivity.getResources().getString(R.string.billing_connection_failure), Toast.LENGTH_SHORT).show();
    }
}
