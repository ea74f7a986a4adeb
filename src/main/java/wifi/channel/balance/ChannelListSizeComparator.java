/*
 * Compares two adapters by the size of their assigned frequency lists; ChannelBalancer uses it to
 * order rebalancing candidates before taking the first as receiver.
 */
package wifi.channel.balance;

import app.dynamite.AppDatabases;
import app.iq.AdapterFrequencies;
import java.util.Comparator;

public final class ChannelListSizeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return AppDatabases.compare(Integer.valueOf(((AdapterFrequencies) obj).assignedCenterFrequencies.size()), Integer.valueOf(((AdapterFrequencies) obj2).assignedCenterFrequencies.size()));
    }
}
