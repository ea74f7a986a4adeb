/*
 * Client proxy that calls the service through RemoteProxy: each method builds a token-headed
 * request, sends one transaction code, reads the reply and then recycles it.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", 0);
    }

    @Override
    public final String getId() {
        Parcel newParcel = newParcel();
        Parcel transact = transactAndRead(newParcel, 1);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() {
        Parcel newParcel = newParcel();
        // Unlike getId, the request carries an int 1 after the token; a nonzero int in the reply
        // means true.
        newParcel.writeInt(1);
        Parcel transactAndRead = transactAndRead(newParcel, 2);
        boolean z = transactAndRead.readInt() != 0;
        transactAndRead.recycle();
        return z;
    }
}
