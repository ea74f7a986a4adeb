/*
 * Compares two adapters by the size of their white lists, so ChannelBalancer places adapters with
 * narrower white lists ahead of wider ones.
 */
package wifi.channel.balance;

import app.dynamite.AppDatabases;
import app.iq.AdapterFrequencies;
import java.util.Comparator;
import java.util.List;

public final class PreferredCountComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer valueOf;
        List<Integer> list = ((AdapterFrequencies) obj).supportedFrequencies;
        Integer num = null;
        if (list != null) {
            valueOf = Integer.valueOf(list.size());
        } else {
            valueOf = null;
        }
        List<Integer> list2 = ((AdapterFrequencies) obj2).supportedFrequencies;
        if (list2 != null) {
            num = Integer.valueOf(list2.size());
        }
        // An adapter without a white list yields a null count; ChannelBalancer only sorts adapters
        // whose white list is set.
        return AppDatabases.compare(valueOf, num);
    }
}
