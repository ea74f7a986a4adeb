// Stand-in for androidx.fragment.app.FragmentController: field a is the host callback.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback a;

    FragmentController(FragmentHostCallback host) {
        this.a = host;
    }
}
