/*
 * A GestureDetector that answers true only on onSingleTapUp judges each event the list offers.
 * When a tap ends over a row, the row and its adapter position go to the callback and the event is
 * consumed; otherwise false lets the list scroll.
 */
package app.vip.config;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onItemClick with the row under a single tap and that row's adapter position. Drags and
 * other gestures are left to the list.
 */
public class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickCallback {
        void onItemClick(View view, int position);
    }

    public OnItemClickCallback callback;
    public GestureDetector gestureDetector;

    public RecyclerClickListener(Context context, OnItemClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Because of the &&, events outside any row never reach the detector.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }
}
