// Stand-in for Play services' binder proxy base under its renamed name lb.a_2 (the same base as ads.identifier.RemoteProxy): B() = a request parcel with the interface token, A(parcel, code) = transact and read the reply.
package lb;

import android.os.IBinder;
import android.os.Parcel;

import ads.identifier.RemoteProxy;

public class a_2 extends RemoteProxy {
    public a_2(IBinder binder, String descriptor) {
        super(binder, descriptor, 1);
    }

    public final Parcel B() {
        return newParcel();
    }

    public final Parcel A(Parcel request, int code) {
        return transactAndRead(request, code);
    }
}
