// Stand-in for AndroidX's LinearLayoutManager: the rows stacked in one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores orientation and reverseLayout, unlike AndroidX.
        super(1);
    }
}
