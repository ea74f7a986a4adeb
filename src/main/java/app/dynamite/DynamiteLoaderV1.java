/*
 * Marshals calls over the IBinder for the interface named by the descriptor string. Each method
 * writes its arguments into a Parcel from B() in a fixed order and hands it to A with an integer
 * code. It then reads one strong IBinder back, converts it and recycles the returned parcel.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV1 extends lb.a_2 {
  public DynamiteLoaderV1(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
  }

  public final ib.a_2 loadModule(ib.b_2 wrappedValue, String moduleName, int version) throws RemoteException {
    Parcel obtainParcel = B();
    lb.c.b(obtainParcel, wrappedValue);
    obtainParcel.writeString(moduleName);
    obtainParcel.writeInt(version);
    Parcel transact = A(obtainParcel, 2);
    ib.a_2 asInterface = ib.a_2.a_3.B(transact.readStrongBinder());
    // Recycling comes only after the binder has been read, because a recycled parcel may be
    // reused.
    transact.recycle();
    return asInterface;
  }

  public final ib.a_2 loadModuleWithFallback(ib.b_2 wrappedValue, String moduleName, int version, ib.b_2 otherValue) throws RemoteException {
    Parcel obtainParcel = B();
    lb.c.b(obtainParcel, wrappedValue);
    obtainParcel.writeString(moduleName);
    obtainParcel.writeInt(version);
    lb.c.b(obtainParcel, otherValue);
    // Same layout as loadModule plus a second wrapped value, sent with code 8.
    Parcel transact = A(obtainParcel, 8);
    ib.a_2 asInterface = ib.a_2.a_3.B(transact.readStrongBinder());
    transact.recycle();
    return asInterface;
  }

  public final ib.a_2 getModuleContext(ib.b_2 wrappedValue, String moduleName, int version) throws RemoteException {
    Parcel obtainParcel = B();
    lb.c.b(obtainParcel, wrappedValue);
    obtainParcel.writeString(moduleName);
    obtainParcel.writeInt(version);
    // Same layout as loadModule; only the code, 4, differs.
    Parcel transact = A(obtainParcel, 4);
    ib.a_2 asInterface = ib.a_2.a_3.B(transact.readStrongBinder());
    transact.recycle();
    return asInterface;
  }

  public final ib.a_2 loadModuleWithVersion(ib.b_2 wrappedValue, String moduleName, boolean flag, long moduleVersion) throws RemoteException {
    Parcel obtainParcel = B();
    lb.c.b(obtainParcel, wrappedValue);
    obtainParcel.writeString(moduleName);
    // The boolean is sent as an int, 1 for true and 0 for false. A 64-bit version follows instead
    // of an int one.
    obtainParcel.writeInt(flag ? 1 : 0);
    obtainParcel.writeLong(moduleVersion);
    Parcel transact = A(obtainParcel, 7);
    ib.a_2 asInterface = ib.a_2.a_3.B(transact.readStrongBinder());
    transact.recycle();
    return asInterface;
  }
}
