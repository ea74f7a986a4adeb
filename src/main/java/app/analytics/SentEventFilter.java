/*
 * Stateless singleton function that returns true for an AppEvent whose action status is SENT,
 * which marks it for removal on the flush tick.
 */
package app.analytics;

import app.telemetry.AppEvent;

import ve.l_2;

import we.o_2;
import we.p_2;

public final class SentEventFilter extends p_2 implements l_2 {
    public static final SentEventFilter INSTANCE = new SentEventFilter();

    public SentEventFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object param) {
        AppEvent event = (AppEvent) param;
        o_2.f(event, "it");
        return event.getAction().getStatus() == AppEvent.AppEventAction.ActionStatus.SENT;
    }
}
