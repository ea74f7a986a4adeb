// Stand-in for androidx.recyclerview.widget.ListAdapter: keeps the submitted list, diffs it with the ItemCallback and notifies observers.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final AsyncListDiffer<T> d;
    public final AsyncListDiffer<T> model;

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        d = new AsyncListDiffer<>(this, diffCallback);
        model = d;
    }

    public T getItem(int position) {
        return d.f.get(position);
    }

    public T h(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return d.f.size();
    }

    public void submitList(List<T> list) {
        d.submit(list);
    }

    public void i(List<T> list) {
        submitList(list);
    }

    /** Refreshes the rows, as notifyItemChanged does. */
    public void refreshItemCount(int position) {
        notifyItemChanged(position);
    }

    /** The current list (fields f and items) and the diff that moves to a new one. */
    public static final class AsyncListDiffer<T> {
        private final RecyclerView.e_2<?> adapter;
        private final DiffUtil.ItemCallback<T> callback;
        public List<T> f = Collections.emptyList();
        public List<T> items = f;

        AsyncListDiffer(RecyclerView.e_2<?> adapter, DiffUtil.ItemCallback<T> callback) {
            this.adapter = adapter;
            this.callback = callback;
        }

        /**
         * Runs at once on the calling thread and compares items only position by position, so a
         * moved item counts as changed; the library diffs on a background thread and detects
         * moves.
         */
        void submit(List<T> newList) {
            if (newList == f) {
                return;
            }
            List<T> old = f;
            f = newList == null ? Collections.<T>emptyList() : Collections.unmodifiableList(newList);
            items = f;
            int common = Math.min(old.size(), f.size());
            for (int i = 0; i < common; i++) {
                T before = old.get(i);
                T after = f.get(i);
                boolean same = before == null || after == null ? before == after
                        : callback.areItemsTheSame(before, after) && callback.areContentsTheSame(before, after);
                if (!same) {
                    adapter.notifyItemRangeChanged(i, 1, null);
                }
            }
            if (f.size() > old.size()) {
                adapter.notifyItemRangeInserted(old.size(), f.size() - old.size());
            } else if (f.size() < old.size()) {
                adapter.notifyItemRangeRemoved(f.size(), old.size() - f.size());
            }
        }
    }
}
