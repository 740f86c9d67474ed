// Stand-in for the networking library's bitmap cache: an LruCache of that many bitmaps.
package d.b.a;

import android.graphics.Bitmap;
import android.util.LruCache;

public class a extends LruCache<String, Bitmap> {
    public a(int maxSize) {
        super(maxSize);
    }
}
