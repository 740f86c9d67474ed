// Stand-in for the image-loading library's entry point: one loader per process, whose threads fetch the pictures.
package d.c.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static b_2 loader;

    public final ExecutorService threads = Executors.newFixedThreadPool(2);

    public static synchronized i d(Context context) {
        if (loader == null) {
            loader = new b_2();
        }
        return new i(loader, context);
    }
}
