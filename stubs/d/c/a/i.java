// Stand-in for the image-loading library's request manager: the loader and the context that requests are made for.
package d.c.a;

import android.content.Context;

public class i {
    public final b_2 b;
    public final Context c_4;

    public i(b_2 loader, Context context) {
        this.b = loader;
        this.c_4 = context;
    }
}
