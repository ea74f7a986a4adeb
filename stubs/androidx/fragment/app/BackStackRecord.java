// Stand-in for androidx.fragment.app.BackStackRecord: e(...) adds a fragment, d(...) commits, which attaches it at once.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    final y manager;
    final List<Object[]> ops = new ArrayList<>();

    public BackStackRecord(y manager) {
        this.manager = manager;
    }

    /** doAddOp: opcode 1 = add. */
    public void e(int containerViewId, Fragment fragment, String tag, int opcode) {
        ops.add(new Object[]{fragment, tag});
    }

    /** commit */
    public int d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            manager.add((Fragment) op[0], (String) op[1]);
        }
        ops.clear();
        return -1;
    }
}
