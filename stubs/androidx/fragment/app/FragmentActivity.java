// Stand-in for androidx.fragment.app.FragmentActivity: a plain Activity with a fragment manager (see q_2).
package androidx.fragment.app;

public abstract class FragmentActivity extends q_2 {
}
