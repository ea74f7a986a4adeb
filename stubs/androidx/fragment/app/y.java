// Stand-in for androidx.fragment.app.FragmentManager under its renamed name y: keeps the added fragments; E(tag) finds one by tag.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class y extends FragmentManager {
    final FragmentHostCallback host;
    final List<Fragment> added = new ArrayList<>();

    y(FragmentHostCallback host) {
        this.host = host;
    }

    /** findFragmentByTag */
    public Fragment E(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        return null;
    }

    void add(Fragment fragment, String tag) {
        fragment.mTag = tag;
        fragment.mFragmentManager = this;
        fragment.H = host;
        fragment.mHost = host;
        added.add(fragment);
        // Created and resumed at once; a library commit runs its transaction later on the main
        // thread.
        fragment.performCreate();
        if (host.activity.resumed) {
            fragment.performResume();
        }
    }

    void remove(Fragment fragment) {
        added.remove(fragment);
    }

    void resumeAll() {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.performResume();
        }
    }

    void pauseAll() {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.performPause();
        }
    }
}
