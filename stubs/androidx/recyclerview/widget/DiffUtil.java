// Stand-in for androidx.recyclerview.widget.DiffUtil: its ItemCallback, under the real names and the renamed ones (a = areContentsTheSame, b = areItemsTheSame); a subclass overrides one of each pair.
package androidx.recyclerview.widget;

public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }

        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        public boolean a(T oldItem, T newItem) {
            return areContentsTheSame(oldItem, newItem);
        }

        public boolean b(T oldItem, T newItem) {
            return areItemsTheSame(oldItem, newItem);
        }
    }
}
