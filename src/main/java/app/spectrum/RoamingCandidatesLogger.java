/*
 * Logs, once per provider, the size of the first GroupedAccessPoints whose myAccessPoints list is
 * non-empty. The provider's hasLoggedOther flag records that this has happened, and later
 * emissions do nothing.
 */
package app.spectrum;

import app.config.Support;
import io.reactivex.rxjava3.functions.Consumer;
import app.model.GroupedAccessPoints;

public final class RoamingCandidatesLogger<T> implements Consumer {
    public final AccessPointProvider provider;

    public RoamingCandidatesLogger(final AccessPointProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(final Object o) {
        final GroupedAccessPoints groupedAccessPoints = (GroupedAccessPoints) o;
        we.o_2.f(groupedAccessPoints, "it");
        if (!this.provider.hasLoggedOther && !groupedAccessPoints.myAccessPoints.isEmpty()) {
            this.provider.appLogger.log("AccessPointProvider", Support.newBuilder("roamingApCandidatesSharedObservable's first non-empty emit was received ").append(groupedAccessPoints.myAccessPoints.size()).toString());
            this.provider.hasLoggedOther = true;
        }
    }
}
