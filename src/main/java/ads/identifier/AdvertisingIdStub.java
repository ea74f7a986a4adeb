/*
 * Abstract Binder base declaring AdvertisingIdService; it adds only DESCRIPTOR_VERSION, set to 0.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int DESCRIPTOR_VERSION = 0;

    public AdvertisingIdStub() {
    }
}
