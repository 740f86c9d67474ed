// Stand-in for the image-loading library's request builder: loads its model URL off the main thread, decodes it and shows it in the target.
package d.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

public class h extends d.c.a.q.a {
    public final b_2 loader;
    public final Class<?> D;
    public Object G;
    public boolean J;

    public h(b_2 loader, i requestManager, Class<?> transcodeClass, android.content.Context context) {
        this.loader = loader;
        this.D = transcodeClass;
    }

    public void r(d.c.a.q.h.e_2 target, Object listener, d.c.a.q.a options, Executor executor) {
        if (!J) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        String url = String.valueOf(G);
        // Listener and options are ignored and nothing is cached, unlike the image-loading
        // library, which applies them and caches pictures.
        loader.threads.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    executor.execute(() -> target.show(bitmap));
                }
            } catch (Exception e) {
                Log.e("ImageLoader", "failed to load " + url, e);
            }
        });
    }
}
