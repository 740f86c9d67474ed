// Stand-in for the image-loading library's main-thread executor.
package d.c.a.s;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
