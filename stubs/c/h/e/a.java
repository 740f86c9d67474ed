// Stand-in for the support library's permission check: asks the Context for this process's state of a permission.
package c.h.e;

import android.content.Context;
import android.os.Process;

public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
