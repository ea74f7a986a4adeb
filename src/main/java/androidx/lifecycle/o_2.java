package androidx.lifecycle;

import app.model.AccessPoint;

import java.util.HashMap;

/**
 * The tracker's store of access points, keyed by uuid (R8 placed this app class under a library
 * package). Adding an access point whose uuid is already stored replaces it.
 */
public final class o_2 {
    public final HashMap<String, AccessPoint> a = new HashMap<>();

    public o_2(int kind) {
    }

    public final void a(AccessPoint accessPoint) {
        a.put(accessPoint.getUuid(), accessPoint);
    }
}
