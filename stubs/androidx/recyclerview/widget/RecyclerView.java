// Stand-in for androidx.recyclerview.widget.RecyclerView (with its nested ViewHolder/a0_2, Adapter/e_2, g_2 observer, LayoutManager, ItemAnimator, ItemDecoration, State): a vertical list that creates and binds one holder per item as its children and rebinds on every change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that never scrolls or recycles; the library's RecyclerView extends ViewGroup,
 * scrolls, and keeps only visible rows bound.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final g_2 observer = new g_2() {
        @Override
        public void b() {
            sync();
        }

        @Override
        public void c(int positionStart, int itemCount, Object payload) {
            sync();
        }

        @Override
        public void d(int positionStart, int itemCount) {
            sync();
        }

        @Override
        public void e(int positionStart, int itemCount) {
            sync();
        }

        @Override
        public void f(int fromPosition, int toPosition) {
            sync();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(observer);
            adapter.g(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.observers.add(observer);
            newAdapter.d(this);
            sync();
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Stored only; children always follow the vertical LinearLayout order, whereas the library
        // lays them out through the manager.
        this.layoutManager = layoutManager;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        // Never used to animate, unlike the library.
        this.itemAnimator = itemAnimator;
    }

    /** Creates or drops holders to match the item count, then binds every holder to its item. */
    @SuppressWarnings("unchecked")
    void sync() {
        int count = adapter.a();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.f(this);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.e(holders.get(i), i);
        }
    }

    public static class ViewHolder {
        public final View itemView;
        public final View a;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
            this.a = itemView;
        }
    }

    public static class a0_2 extends ViewHolder {
        public a0_2(View itemView) {
            super(itemView);
        }
    }

    /** Adapter under its renamed name: a() item count, f() create, e() bind, d()/g() attach/detach. */
    public abstract static class e_2<VH extends ViewHolder> {
        final List<g_2> observers = new ArrayList<>();

        public abstract int a();

        public abstract VH f(RecyclerView parent);

        public abstract void e(VH holder, int position);

        public void d(RecyclerView recyclerView) {
        }

        public void g(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(g_2 observer) {
            observers.add(observer);
        }

        /** notifyItemChanged */
        public void c(int position) {
            notifyItemChanged(position);
        }

        public void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (g_2 observer : new ArrayList<>(observers)) {
                observer.c(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (g_2 observer : new ArrayList<>(observers)) {
                observer.d(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (g_2 observer : new ArrayList<>(observers)) {
                observer.e(positionStart, itemCount);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends e_2<VH> {
        public abstract int getItemCount();

        @Override
        public int a() {
            return getItemCount();
        }

        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Throws here, where the library declares onCreateViewHolder abstract.
            throw new IllegalStateException("the adapter creates no view holder");
        }

        @Override
        public VH f(RecyclerView parent) {
            // View type is always 0 here; the library asks getItemViewType per position.
            return onCreateViewHolder(parent, 0);
        }

        public void onBindViewHolder(VH holder, int position) {
        }

        @Override
        public void e(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        @Override
        public void d(RecyclerView recyclerView) {
            onAttachedToRecyclerView(recyclerView);
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        @Override
        public void g(RecyclerView recyclerView) {
            onDetachedFromRecyclerView(recyclerView);
        }

        public long getItemId(int position) {
            return -1;
        }
    }

    /** AdapterDataObserver under its renamed name: b() changed, c() range changed, d() inserted, e() removed, f() moved. */
    public abstract static class g_2 {
        public void b() {
        }

        public void c(int positionStart, int itemCount, Object payload) {
        }

        public void d(int positionStart, int itemCount) {
        }

        public void e(int positionStart, int itemCount) {
        }

        public void f(int fromPosition, int toPosition) {
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        /**
         * Never called here; the library asks each decoration for offsets during layout.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }
}
