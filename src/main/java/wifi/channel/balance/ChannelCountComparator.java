/*
 * Compares two adapters by how many center frequencies are assigned to each; ChannelBalancer sorts
 * eligible adapters with it and picks the first.
 */
package wifi.channel.balance;

import app.dynamite.AppDatabases;
import app.iq.AdapterFrequencies;
import java.util.Comparator;

public final class ChannelCountComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return AppDatabases.compare(Integer.valueOf(((AdapterFrequencies) obj).assignedCenterFrequencies.size()), Integer.valueOf(((AdapterFrequencies) obj2).assignedCenterFrequencies.size()));
    }
}
