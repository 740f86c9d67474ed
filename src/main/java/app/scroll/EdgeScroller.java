/*
 * Abstract base for horizontal edge scrollers. Subclasses fix a direction sign, clamp drag offsets
 * against the view's width, test a threshold, and start OverScroller animations.
 */
package app.scroll;

import android.view.View;
import android.widget.OverScroller;

public abstract class EdgeScroller {
    public int direction;
    public View view;
    /**
     * Each scroller has one instance, and computeState reuses it, so every call overwrites the
     * values an earlier caller received.
     */
    public ScrollState state;

    public abstract ScrollState computeState(int dx, int dy);

    public abstract boolean isPastThreshold(int dx, float currentX);

    public abstract void scrollToEnd(OverScroller overScroller, int currentX, int duration);

    public abstract void scrollToStart(OverScroller overScroller, int currentX, int duration);

    public static final class ScrollState {
        public boolean atEdge;
        public int offsetX;
        public int offsetY;
    }

    public EdgeScroller(int direction, View view) {
        this.direction = direction;
        this.view = view;
        this.state = new ScrollState();
    }
}
