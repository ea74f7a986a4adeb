/*
 * Logs each grouping emission for the provider. For the first emission whose first Pair value is a
 * non-empty collection, it also logs that collection's size, and it marks this in the provider's
 * hasEmittedSelection flag. Every emission then logs the MAC addresses, nested by FileEntry and
 * ApmProcessor.
 */
package app.spectrum;

import app.apm2.ApmProcessor;
import app.apm2.DeviceInfo;
import app.apm2.FileEntry;
import app.config.Support;
import app.diagnostics.FileLogger;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;

public final class GroupingLogger<T> implements Consumer {
    public final AccessPointProvider provider;

    public GroupingLogger(final AccessPointProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(final Object o) {
        final kotlin.Pair pair2 = (kotlin.Pair) o;
        we.o_2.f(pair2, "it");
        // The flag lives on the provider, so once it is set, no logger sharing that provider logs
        // the first-emit message again.
        if (!this.provider.hasEmittedSelection && !((Collection) pair2.getFirst()).isEmpty()) {
            this.provider.appLogger.log("AccessPointProvider", Support.newBuilder("groupedCompleteApObservable's first non-empty emit was received ").append(((Collection) pair2.getFirst()).size()).toString());
            this.provider.hasEmittedSelection = true;
        }
        final FileLogger appLogger = this.provider.appLogger;
        final StringBuilder sb = Support.newBuilder("grouping ");
        final Iterable<FileEntry> iterable = (Iterable<FileEntry>) pair2.getFirst();
        // Logs the MAC addresses nested by entry and processor.
        final ArrayList mutableList = new ArrayList<>(me.p_2.w1(iterable));
        for (final FileEntry fileEntry : iterable) {
            final ArrayList<ApmProcessor> items = fileEntry.items;
            ArrayList mutableList2;
            // A null items or apms list is logged as null rather than skipped, which keeps
            // positions aligned with the entries.
            if (items == null) {
                mutableList2 = null;
            }
            else {
                mutableList2 = new ArrayList<>(me.p_2.w1(items));
                for (final ApmProcessor apmProcessor : items) {
                    final ArrayList<DeviceInfo> apms = apmProcessor.apms;
                    ArrayList mutableList3;
                    if (apms == null) {
                        mutableList3 = null;
                    }
                    else {
                        mutableList3 = new ArrayList<>(me.p_2.w1(apms));
                        for (final DeviceInfo deviceInfo : apms) {
                            mutableList3.add(deviceInfo.getMacAddress());
                        }
                    }
                    mutableList2.add(mutableList3);
                }
            }
            mutableList.add(mutableList2);
        }
        // For one entry with two processors holding MACs a, and b and c, the message reads
        // grouping [[[a], [b, c]]].
        appLogger.log("AccessPointProvider", sb.append(mutableList).toString());
    }
}
