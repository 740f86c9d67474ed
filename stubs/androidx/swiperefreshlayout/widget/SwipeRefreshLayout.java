// Stand-in for AndroidX's SwipeRefreshLayout: a pull down on its list while the list is at its top shows the progress indicator and calls onRefresh once.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {

    public interface h {
        void onRefresh();
    }

    private h listener;
    private final ProgressBar progress;
    private final int touchSlop;
    private float startY;
    private boolean pulled;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(h listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            pulled = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !pulled
                && event.getY() - startY > touchSlop && !getChildAt(0).canScrollVertically(-1)) {
            // Fires as soon as the pull passes the touch slop, while AndroidX's SwipeRefreshLayout
            // fires on release past its trigger distance.
            pulled = true;
            setRefreshing(true);
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return pulled;
    }
}
