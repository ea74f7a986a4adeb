// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: inert, the RecyclerView stand-in always stacks vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
    }

    public LinearLayoutManager(Context context) {
    }
}
