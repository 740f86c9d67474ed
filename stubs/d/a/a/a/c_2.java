// Stand-in for Play Billing's client implementation: no billing service is on this machine, so it never connects and answers every purchase unpaid.
package d.a.a.a;

import android.app.Activity;
import android.content.Context;

public class c_2 extends b_2 {
    public static final int BILLING_UNAVAILABLE = 3;

    public final h purchasesListener;

    public c_2(Context context, h purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    @Override
    public void a(Activity activity, e_2 params) {
        purchasesListener.k(BILLING_UNAVAILABLE, null);
    }

    @Override
    public void b(d_2 listener) {
        listener.b();
    }
}
