// Stand-in for the support library's compat activity: a plain Activity whose f.a() does Activity's own back handling.
package c.b.k;

import android.app.Activity;

public class h extends Activity {

    public final BackHandler f = new BackHandler();

    public class BackHandler {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
