/* Stand-in for SwipeBackLayout (me.imid.swipebacklayout), which no registry here serves: only the members this app calls. */
package me.imid.swipebacklayout.lib;

/**
 * Holds the swipe-back settings of one activity: whether the gesture is on and from which edges
 * it may start. The gesture itself is not drawn or tracked by this stand-in.
 */
public class SwipeBackLayout {

    /** A swipe may start at the left edge. */
    public static final int EDGE_LEFT = 1;

    private boolean enableGesture = true;
    private int edgeFlags = EDGE_LEFT;

    /**
     * @param edgeFlags the edges a swipe may start from, such as EDGE_LEFT
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }
}
