/*
 * Scroller with direction 1 whose offsets stay between minus the view's width and 0; its
 * animations end at x=0 or at that width.
 */
package app.scroll;

import android.view.View;
import android.widget.OverScroller;

public class StartEdgeScroller extends EdgeScroller {
    public StartEdgeScroller(View view) {
        super(1, view);
    }

    @Override
    public void scrollToStart(OverScroller overScroller, int currentX, int duration) {
        overScroller.startScroll(-Math.abs(currentX), 0, Math.abs(currentX), 0, duration);
    }

    @Override
    public void scrollToEnd(OverScroller overScroller, int currentX, int duration) {
        // Starts at |currentX| and moves by width minus that, so it ends at the view's width:
        // currentX -120 with width 300 runs from 120 to 300.
        overScroller.startScroll(Math.abs(currentX), 0, this.view.getWidth() - Math.abs(currentX), 0, duration);
    }

    @Override
    public boolean isPastThreshold(int dx, float currentX) {
        return currentX > this.view.getWidth();
    }

    @Override
    public ScrollState computeState(int dx, int dy) {
        this.state.offsetX = dx;
        this.state.offsetY = dy;
        this.state.atEdge = false;
        if (this.state.offsetX == 0) {
            this.state.atEdge = true;
        }
        // Any dx of 0 or more becomes 0, but atEdge is true only for exactly 0; with width 300, dx
        // -500 gives -300.
        if (this.state.offsetX >= 0) {
            this.state.offsetX = 0;
        }
        if (this.state.offsetX <= (-this.view.getWidth())) {
            this.state.offsetX = -this.view.getWidth();
        }
        return this.state;
    }
}
