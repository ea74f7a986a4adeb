/*
 * Compares access points for a list: b matches two items when their UUIDs are equal, and a returns
 * false for every pair.
 */
package connectivity;

import app.model.AccessPoint;

public final class AccessPointDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    // Always reports a difference.
    @Override
    public final boolean a(Object o, Object o1) {
        AccessPoint accessPoint = (AccessPoint) o;
        AccessPoint accessPoint2 = (AccessPoint) o1;
        return false;
    }

    @Override
    public final boolean b(Object o, Object o1) {
        AccessPoint accessPoint = (AccessPoint) o;
        AccessPoint accessPoint2 = (AccessPoint) o1;
        // Two access points with the same UUID match even when their other fields differ.
        return we.o_2.a(accessPoint.getUuid(), accessPoint2.getUuid());
    }
}
