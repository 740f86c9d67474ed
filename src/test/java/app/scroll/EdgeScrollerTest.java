/*
 * Tests both EdgeScroller kinds against a view 300 pixels wide. computeState clamps the X offset
 * to one side of zero and passes Y through, isPastThreshold is tried just either side of its cut,
 * and the scroll methods are judged by the start and final X they leave in the shared
 * OverScroller.
 */
package app.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.OverScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EdgeScrollerTest {

    private final View view = new View(RuntimeEnvironment.getApplication());
    private final OverScroller scroller = new OverScroller(RuntimeEnvironment.getApplication());

    {
        // This layout gives the 300 width that the clamps and end targets below are measured
        // against.
        view.layout(0, 0, 300, 100);
    }

    private void assertScroll(int start, int end) {
        assertEquals(start, scroller.getStartX());
        assertEquals(end, scroller.getFinalX());
    }

    @Test
    public void aStartScrollerComputesItsStateTellsAPassedThresholdAndScrollsToTheEnd() {
        EdgeScroller edge = new StartEdgeScroller(view);
        EdgeScroller.ScrollState state = edge.computeState(-120, 7);
        assertEquals(-120, state.offsetX);
        assertEquals(7, state.offsetY);
        assertFalse(state.atEdge);
        assertTrue(edge.isPastThreshold(0, 301));
        edge.scrollToEnd(scroller, -120, 250);
        // From offset -120 the scroller starts at the negated offset, 120, and ends at the width,
        // 300.
        assertScroll(120, 300);
    }

    @Test
    public void theStartScrollerKeepsOffsetsBetweenMinusWidthAndZero() {
        EdgeScroller edge = new StartEdgeScroller(view);
        assertEquals(0, edge.computeState(50, 0).offsetX);
        // Offsets past either side are clamped: 50 becomes 0 and -400 becomes -300.
        assertEquals(-300, edge.computeState(-400, 0).offsetX);
        assertTrue(edge.computeState(0, 0).atEdge);
        assertFalse(edge.isPastThreshold(1000, 300));
        edge.scrollToStart(scroller, 80, 250);
        assertScroll(-80, 0);
    }

    @Test
    public void theEndScrollerKeepsOffsetsBetweenZeroAndWidthWithItsThresholdAndTargets() {
        EdgeScroller edge = new EndEdgeScroller(view);
        EdgeScroller.ScrollState state = edge.computeState(-20, 0);
        assertEquals(0, state.offsetX);
        assertFalse(state.atEdge);
        assertEquals(300, edge.computeState(400, 0).offsetX);
        assertEquals(120, edge.computeState(120, 0).offsetX);
        assertTrue(edge.computeState(0, 0).atEdge);
        assertTrue(edge.isPastThreshold(500, 199));
        // For this width the end scroller's cut lies between 199 and 200: 199 is past and 200 is
        // not.
        assertFalse(edge.isPastThreshold(500, 200));
        edge.scrollToStart(scroller, 90, 250);
        assertScroll(-90, 0);
        edge.scrollToEnd(scroller, -100, 250);
        assertScroll(100, 300);
    }
}
