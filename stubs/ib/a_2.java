// Stand-in for Play services' IObjectWrapper under its renamed name ib.a_2: a_3.B(binder) = Stub.asInterface.
package ib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_3 extends Binder implements a_2 {
        /** The local object when the binder lives in this process, otherwise a proxy; null for null. */
        public static a_2 B(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends lb.a_2 implements a_2 {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
