// Stand-in for AndroidX's GridLayoutManager: the rows laid out in spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // A spanCount below 1 is accepted here, while AndroidX's GridLayoutManager throws
        // IllegalArgumentException.
        super(spanCount);
    }
}
