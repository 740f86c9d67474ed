/*
 * Click handler for PayDialogActivity: once paid is set, a click closes the activity; otherwise it
 * shows both the loading and pay layouts.
 */
package app.vip.billing;

import android.view.View;

import com.lorvilio.live.video.call.PayDialogActivity;

public class PayDialogClickListener implements View.OnClickListener {
    public final PayDialogActivity activity;

    public PayDialogClickListener(PayDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Checked first, so a paid activity never reshows the layouts.
        if (this.activity.paid) {
            this.activity.finish();
            return;
        }
        this.activity.loadingLayout.setVisibility(View.VISIBLE);
        this.activity.payLayout.setVisibility(View.VISIBLE);
    }
}
