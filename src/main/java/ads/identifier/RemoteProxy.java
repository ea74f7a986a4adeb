/*
 * Wraps an IBinder and its interface descriptor to send synchronous binder transactions. Callers
 * get a token-headed request from newParcel. They then pass it to transactAndRead, which returns a
 * reply the caller must recycle, or to transact, which discards the reply. Both send methods
 * recycle the request themselves, so it must not be reused afterwards. Checked binder exceptions
 * leave as unchecked throws through sneakyThrow.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {

    /**
     * Chooses how the constructor sets the descriptor; newParcel, transactAndRead and asBinder do
     * the same work for every value.
     */
    public final int type;

    public final IBinder remote;

    public final String descriptor;

    public final Parcel newParcel() {
        switch (this.type) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    public final Parcel transactAndRead(Parcel request, int code) {
        try {
            switch (this.type) {
                case 0:
                    Parcel obtain = Parcel.obtain();
                    try {
                        this.remote.transact(code, request, obtain, 0);
                        // Rethrows any exception the remote side wrote into the reply; if that
                        // exception is a RuntimeException, the reply is recycled below before it
                        // propagates.
                        obtain.readException();
                        return obtain;
                    } catch (RuntimeException e) {
                        obtain.recycle();
                        throw e;
                    } finally {
                        // The request is recycled on every path, success included, so the caller's
                        // Parcel is spent after this call.
                        request.recycle();
                    }
                default:
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        this.remote.transact(code, request, obtain2, 0);
                        obtain2.readException();
                        return obtain2;
                    } catch (RuntimeException e2) {
                        obtain2.recycle();
                        throw e2;
                    } finally {
                        request.recycle();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
            // a return or throw here.
            throw sneakyThrow(thrown);
        }
    }

    public final void transact(Parcel request, int code) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(code, request, obtain, 0);
                obtain.readException();
            } finally {
                request.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.type) {
            default:
                return this.remote;
        }
    }

    public RemoteProxy(IBinder iBinder, String str, int x) {
        this.type = x;
        // Type 1 keeps the given descriptor; any other type ignores str and uses the fixed
        // descriptor string.
        switch (this.type) {
            case 1:
                this.remote = iBinder;
                this.descriptor = str;
                return;
            default:
                this.remote = iBinder;
                this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
                return;
        }
    }

    // Rethrows checked binder exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
