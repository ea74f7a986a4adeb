// Stand-in for androidx.fragment.app.BackStackRecord under its renamed name a_2.
package androidx.fragment.app;

public final class a_2 extends BackStackRecord {
    public a_2(y manager) {
        super(manager);
    }
}
