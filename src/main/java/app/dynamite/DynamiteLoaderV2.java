/*
 * Follows the same pattern as DynamiteLoaderV1, under a second descriptor string. Both methods
 * write a wrapped value, the module name, an int version and a second wrapped value. Each then
 * reads one IBinder back and recycles the returned parcel.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2 extends lb.a_2 {
  public DynamiteLoaderV2(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
  }

  public final ib.a_2 loadModuleV2(ib.b_2 wrappedValue, String moduleName, int version, ib.b_2 otherValue) throws RemoteException {
    Parcel obtainParcel = B();
    lb.c.b(obtainParcel, wrappedValue);
    obtainParcel.writeString(moduleName);
    obtainParcel.writeInt(version);
    lb.c.b(obtainParcel, otherValue);
    Parcel transact = A(obtainParcel, 2);
    ib.a_2 asInterface = ib.a_2.a_3.B(transact.readStrongBinder());
    transact.recycle();
    return asInterface;
  }

  public final ib.a_2 loadModuleV2WithFallback(ib.b_2 wrappedValue, String moduleName, int version, ib.b_2 otherValue) throws RemoteException {
    Parcel obtainParcel = B();
    lb.c.b(obtainParcel, wrappedValue);
    obtainParcel.writeString(moduleName);
    obtainParcel.writeInt(version);
    lb.c.b(obtainParcel, otherValue);
    // The arguments match loadModuleV2 exactly; only the code, 3 instead of 2, differs.
    Parcel transact = A(obtainParcel, 3);
    ib.a_2 asInterface = ib.a_2.a_3.B(transact.readStrongBinder());
    transact.recycle();
    return asInterface;
  }
}
