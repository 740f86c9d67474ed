// Stand-in for the image-loading library's thread check.
package d.c.a.s;

import android.os.Looper;

public class j {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
