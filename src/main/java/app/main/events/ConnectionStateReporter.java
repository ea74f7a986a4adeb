/*
 * Records an internet-state analytics event whenever a connection state arrives, coding Connected
 * as 1 and every other state as 2. The code is converted to a name with HashCombiner.nameOf and
 * stamped with the current ISO date-time and timezone offset. The event is then added to the
 * analytics session read from the activity.
 */
package app.main.events;

import app.analytics.AnalyticsSession;
import app.config.Support;
import app.state4.ConnectionState;
import app.device.GenericTypeValueAction;
import app.telemetry.AppEvent;
import util.HashCombiner;

import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class ConnectionStateReporter<T> implements Consumer<ConnectionState> {
  public final MainViewActivity activity;

  public ConnectionStateReporter(MainViewActivity mainViewActivity) {
    this.activity = mainViewActivity;
  }

  @Override // io.reactivex.rxjava3.functions.Consumer
  public void accept(ConnectionState state) {
    we.o_2.f(state, "it");

    boolean connected = state instanceof ConnectionState.Connected;
    // Both branches read the same modeEvents value, so the session used does not depend on the
    // state.
    var config =
            connected ?
                    (AnalyticsSession) activity.modeEvents.getValue() :
                    (AnalyticsSession) activity.modeEvents.getValue();
    int stateCode = connected ? 1 : 2;

    Support.checkParameter(stateCode, "state");
    AppEvent.AppEventAction.ActionType type = AppEvent.AppEventAction.ActionType.INTERNET_STATE;
    AppEvent.AppEventAction.ActionStatus scope = AppEvent.AppEventAction.ActionStatus.LOCAL;
    String stateName = HashCombiner.nameOf(stateCode);
    String timeNow = ZonedDateTime.now().format(DateTimeFormatter.ISO_DATE_TIME);
    String id = GenericTypeValueAction.Factory.currentTimezoneOffset();

    // The event is built from the action type, local scope, state name, timestamp and offset, in
    // that order.
    config.addEvent(new GenericTypeValueAction(type, scope, stateName, timeNow, id));
  }
}
