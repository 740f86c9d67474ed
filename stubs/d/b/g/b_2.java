// Stand-in for the networking library's request queue: one background thread that runs the requests in turn.
package d.b.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public static ExecutorService queue;

    public static void a() {
        if (queue == null) {
            queue = Executors.newSingleThreadExecutor();
        }
    }
}
