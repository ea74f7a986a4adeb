/*
 * Binder interface for reading an advertising ID and the limit-ad-tracking flag.
 */
package ads.identifier;

import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {
    String getId();

    boolean isLimitAdTrackingEnabled();
}
