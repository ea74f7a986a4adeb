/*
 * Handles each EmittingState.Emitting from the model states stream. It hides the no-networks
 * label, then writes the emitted own SSID, selected network and scanned SSIDs to the FileLogger.
 * It then stores the scanned networks on the fragment and refilters them. Logging is skipped when
 * the fragment has no context, but the list update still happens.
 */
package networksearch;

import android.view.View;

import app.diagnostics.FileLogger;

import app.state4.EmittingState;

import binding.ActionBarBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import network.Network2;

public final class NetworkStateConsumer<T> implements Consumer {
    public final NetworkSearchFragment fragment;
    public NetworkStateConsumer(NetworkSearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object obj) {
        EmittingState.Emitting emitting = (EmittingState.Emitting) obj;
        Intrinsics.checkNotNullParameter(emitting, "it");
        ActionBarBinding binding = this.fragment.binding;
        if (binding != null) {
            View noApLabel = binding.labelView;
            Intrinsics.checkNotNullExpressionValue(noApLabel, "binding.noApLabel");
            // 8 is View.GONE; the empty-state and error-state consumers make the label visible
            // again.
            noApLabel.setVisibility(8);
            // The context check gates only the logging; the list update below runs either way.
            if (this.fragment.getContext() != null) {
                FileLogger fileLogger = (FileLogger) this.fragment.analytics.getValue();
                fileLogger.log("state-emit-mySsid", String.valueOf(emitting.mySsid));
                FileLogger fileLogger2 = (FileLogger) this.fragment.analytics.getValue();
                fileLogger2.log("state-emit-selected", String.valueOf(emitting.lastSelectedNetwork));
                FileLogger fileLogger3 = (FileLogger) this.fragment.analytics.getValue();
                Iterable list = emitting.scannedSsids;
                // collectionSizeOrDefault presizes to the collection's size, or to 10 when the
                // iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Network2) it.next()).ssid);
                }
                // Logs only the SSIDs, for example [Home, Cafe], not the full Network2 objects.
                fileLogger3.log("state-emit-networks", String.valueOf(arrayList));
            }
            // The cast requires scannedSsids to be a List; any other iterable throws a
            // ClassCastException here.
            this.fragment.networks = (java.util.List) emitting.scannedSsids;
            NetworkSearchFragment.applyFilter(this.fragment);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
