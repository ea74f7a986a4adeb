/*
 * Orders radios by their primary access point's RSSI. It passes the second radio's value first, so
 * the order is reversed relative to compareInts.
 */
package app.main.events;

import app.dynamite.AppDatabases;
import app.model.Radio;

import java.util.Comparator;

public final class SignalStrengthComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return AppDatabases.compareInts(((Radio) t11).primaryApm.rssi, ((Radio) t10).primaryApm.rssi);
    }
}
