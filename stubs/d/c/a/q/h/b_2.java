// Stand-in for the image-loading library's bitmap view target.
package d.c.a.q.h;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e_2 {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void show(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
