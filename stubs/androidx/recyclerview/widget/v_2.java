// Stand-in for androidx.recyclerview.widget.ListAdapter under its renamed name v_2 (h() getItem, i() submitList, f() create, e() bind): the same ListAdapter with holders of type a0_2.
package androidx.recyclerview.widget;

public abstract class v_2<T, VH extends RecyclerView.a0_2> extends ListAdapter<T, VH> {
    protected v_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public abstract VH f(RecyclerView parent);

    @Override
    public abstract void e(VH holder, int position);
}
