// Stand-in for androidx.fragment.app.FragmentHostCallback: the host activity (fields mActivity and e) and its fragment manager (field m).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity mActivity;
    public final Activity e;
    public final y m;
    final q_2 activity;

    FragmentHostCallback(q_2 activity) {
        this.activity = activity;
        this.mActivity = activity;
        this.e = activity;
        this.m = new y(this);
    }
}
