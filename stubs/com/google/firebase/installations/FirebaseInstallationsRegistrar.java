// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar: the component factory; Firebase is not part of this build, so it has nothing to make.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(bd.t_2 container) {
        throw new UnsupportedOperationException("Firebase installations are not part of this build");
    }
}
