// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: inert, nothing is animated.
package androidx.recyclerview.widget;

/**
 * Extends ItemAnimator directly; the library's extends SimpleItemAnimator.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    private boolean supportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() {
        return supportsChangeAnimations;
    }

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
