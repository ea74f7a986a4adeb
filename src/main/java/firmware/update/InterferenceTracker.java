/*
 * Keeps interference events in a map and publishes the current frequency band. Setting a band
 * first prunes stored events, then emits the band on bandSubject.
 */
package firmware.update;

import com.sellenia.ess.model.FrequencyBand;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.HashMap;

import we.Intrinsics;

public final class InterferenceTracker {

    public PublishSubject<FrequencyBand> bandSubject;

    public final HashMap interferenceEvents;

    public InterferenceTracker() {
        final PublishSubject<FrequencyBand> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.bandSubject = subject;
        this.interferenceEvents = new HashMap();
    }

    public final void updateBand(final FrequencyBand band) {
        Intrinsics.checkNotNullParameter(band, "band");
        // UNKNOWN wipes every event. Any other band removes only the events in that band, working
        // through the map's values view, so the matching map entries go too.
        if (band == FrequencyBand.UNKNOWN) {
            this.interferenceEvents.clear();
        } else {
            final Collection values = this.interferenceEvents.values();
            final BandInterferenceFilter filter = new BandInterferenceFilter(band);
            values.removeIf(new PredicateAdapter(filter));
        }
        // The band is emitted after pruning, so subscribers see the map already updated.
        this.bandSubject.onNext(band);
    }
}
