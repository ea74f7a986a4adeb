// Stand-in for core-ktx's ViewGroup.iterator() under the renamed name viewsupport.ViewGroupIterator: walks the direct children in order.
package viewsupport;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator<View> {
    public final ViewGroup viewGroup;
    public int index;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public View next() {
        View child = viewGroup.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }
}
