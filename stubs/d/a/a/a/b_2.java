// Stand-in for Play Billing's client: starts a purchase flow and connects to the billing service.
package d.a.a.a;

import android.app.Activity;

public abstract class b_2 {
    public abstract void a(Activity activity, e_2 params);

    public abstract void b(d_2 listener);
}
