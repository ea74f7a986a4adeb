package firmware.update;

import frequency.FrequencyBand2;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.HashMap;

import we.Intrinsics;

public final class InterferenceTracker {

    public PublishSubject<FrequencyBand2> bandSubject;

    public final HashMap interferenceEvents;

    public InterferenceTracker() {
        final PublishSubject<FrequencyBand2> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.bandSubject = subject;
        this.interferenceEvents = new HashMap();
    }

    public final void updateBand(final FrequencyBand2 band) {
        Intrinsics.checkNotNullParameter(band, "band");
        if (band == FrequencyBand2.UNKNOWN) {
            this.interferenceEvents.clear();
        } else {
            final Collection values = this.interferenceEvents.values();
            final BandInterferenceFilter filter = new BandInterferenceFilter(band);
            values.removeIf(new PredicateAdapter(filter));
        }
        this.bandSubject.onNext(band);
    }
}
