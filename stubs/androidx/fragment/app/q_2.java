// Stand-in for androidx.fragment.app.FragmentActivity under its renamed name q_2: an Activity holding its FragmentController in field E (E.a host, E.a.m fragment manager).
package androidx.fragment.app;

import android.app.Activity;

public abstract class q_2 extends Activity {
    public final FragmentController E = new FragmentController(new FragmentHostCallback(this));
    boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        E.a.m.resumeAll();
    }

    @Override
    protected void onPause() {
        resumed = false;
        E.a.m.pauseAll();
        super.onPause();
    }
}
