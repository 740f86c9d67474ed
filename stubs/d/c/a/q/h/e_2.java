// Stand-in for the image-loading library's view target: the ImageView a loaded picture is shown in.
package d.c.a.q.h;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class e_2 {
    public final ImageView view;

    public e_2(ImageView view) {
        this.view = view;
    }

    public abstract void show(Bitmap bitmap);
}
