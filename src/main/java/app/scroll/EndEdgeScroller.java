/*
 * Scroller with direction -1 whose offsets stay between 0 and the view's width; its animations end
 * at x=0 or at that width.
 */
package app.scroll;

import android.view.View;
import android.widget.OverScroller;

public class EndEdgeScroller extends EdgeScroller {
    public EndEdgeScroller(View view) {
        super(-1, view);
    }

    @Override
    public void scrollToStart(OverScroller overScroller, int currentX, int duration) {
        overScroller.startScroll(-Math.abs(currentX), 0, Math.abs(currentX), 0, duration);
    }

    @Override
    public void scrollToEnd(OverScroller overScroller, int currentX, int duration) {
        overScroller.startScroll(Math.abs(currentX), 0, this.view.getWidth() - Math.abs(currentX), 0, duration);
    }

    @Override
    public boolean isPastThreshold(int dx, float currentX) {
        // With dx 100 and width 300, this is true only once currentX drops below -200.
        return currentX < dx - this.view.getWidth();
    }

    @Override
    public ScrollState computeState(int dx, int dy) {
        // atEdge is judged on the raw dx before clamping: with width 300, dx 450 gives offsetX 300
        // and dx -20 gives 0, both with atEdge false.
        this.state.offsetX = dx;
        this.state.offsetY = dy;
        this.state.atEdge = false;
        if (this.state.offsetX == 0) {
            this.state.atEdge = true;
        }
        if (this.state.offsetX < 0) {
            this.state.offsetX = 0;
        }
        if (this.state.offsetX > this.view.getWidth()) {
            this.state.offsetX = this.view.getWidth();
        }
        return this.state;
    }
}
