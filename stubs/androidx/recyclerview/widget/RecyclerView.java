// Stand-in for AndroidX's RecyclerView: a ViewGroup that adds a row for every item of its adapter and lays them out in the layout manager's columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Nothing scrolls here, unlike AndroidX's RecyclerView.
 */
public class RecyclerView extends ViewGroup {

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws NullPointerException here, and only the last list given this
        // adapter is refilled on change; AndroidX accepts null and lets one adapter serve several
        // lists.
        adapter.a_4.list = this;
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets a fresh holder with viewType 0, unlike AndroidX, which builds
            // holders only for visible rows, reuses them and passes getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    // Every touch is offered to the item touch listeners first; the list keeps the gesture either way.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    public View findChildViewUnder(float x, float y) {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int cellSpec = MeasureSpec.makeMeasureSpec(width / columns(), MeasureSpec.EXACTLY);
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(cellSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, resolveSize(arrange(false), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        arrange(true);
    }

    // Places the rows in columns, each row as tall as its tallest cell, and returns their height.
    private int arrange(boolean layout) {
        int columns = columns();
        int top = 0;
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (layout) {
                int left = index % columns * child.getMeasuredWidth();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (index % columns == columns - 1 || index == getChildCount() - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
        return top;
    }

    private int columns() {
        return layoutManager == null ? 1 : layoutManager.columns;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a_4 = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class AdapterDataObservable {
        RecyclerView list;

        // The data changed: the attached list makes its rows again.
        public void b() {
            if (list != null) {
                list.fill();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        final int columns;

        LayoutManager(int columns) {
            this.columns = columns;
        }
    }

    public interface OnItemTouchListener {
        /**
         * AndroidX's OnItemTouchListener also has onTouchEvent and
         * onRequestDisallowInterceptTouchEvent; this one has neither.
         */
        boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event);
    }
}
