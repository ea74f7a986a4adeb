// Stand-in for Play services' parcel helper under its renamed name lb.c: b(parcel, value) writes the value's binder, or null.
package lb;

import android.os.IInterface;
import android.os.Parcel;

public final class c {
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
