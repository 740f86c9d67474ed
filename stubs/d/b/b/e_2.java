// Stand-in for the networking library's JSON array GET request: fetches off the main thread and answers on it.
package d.b.b;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

public class e_2<T> {

    public final String url;

    public e_2(e_3<T> builder) {
        this.url = builder.url;
    }

    public void g(d.b.f.e_2 listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        d.b.g.b_2.queue.execute(() -> {
            try {
                JSONArray response = new JSONArray(d.b.g.d_2.a.get(url));
                mainHandler.post(() -> listener.b(response));
            } catch (Exception e) {
                mainHandler.post(() -> listener.a(new d.b.d.a(url + ": " + e)));
            }
        });
    }

    public static class e_3<T> {
        public final String url;
        public i a;

        public e_3(String url) {
            this.url = url;
        }
    }
}
