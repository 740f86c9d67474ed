// Stand-in for the support library's permission request: asks the system for the permissions.
package c.h.d;

import android.app.Activity;

public class a {
    public static void i(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
