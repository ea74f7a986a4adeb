// Stand-in for androidx.recyclerview.widget.DiffUtil under its renamed name q_2: its ItemCallback e_2 (a() contents the same, b() items the same).
package androidx.recyclerview.widget;

public class q_2 {
    public abstract static class e_2 extends DiffUtil.ItemCallback<Object> {
    }
}
