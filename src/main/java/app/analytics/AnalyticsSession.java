/*
 * Queues app analytics events in memory and sends them in batches through a SessionCallback on a
 * three-second timer. The int state gates the work: addEvent queues directly only when it is 2 and
 * otherwise parks actions in the backlog; pause moves 2 to 3, persisting the queue to
 * SharedPreferences and stopping the timer; resume moves 3 to 2, reloading the queue and
 * restarting the timer. An action's status goes from LOCAL to SENDING on send, then
 * AppEventCallback sets SENT or LOCAL again, and the next tick drops SENT events and resends LOCAL
 * ones.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.util.Log;

import app.callbacks.SessionCallback;
import app.device.DeviceInfoProvider;
import app.device.GenericTypeValueAction;
import app.license.storage.LicenseStorage;
import app.login2.LoginViewModel;
import app.login.LoginViewModelStore;
import util.HashCombiner;
import app.telemetry.AppEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.Unit;

import me.p_2;

import we.o_2;

public final class AnalyticsSession {
    public final SessionCallback analyticsManager;
    /**
     * Must be set, together with sessionInfo, before any event is built; createAppEvent throws
     * while either is null.
     */
    public AppEvent.AppEventClient deviceInfo;
    public final DeviceInfoProvider buildInfo;
    public final CompositeDisposable disposables;
    public final LoginViewModel loginViewIntentFactory;
    public final LoginViewModelStore loginViewModelStore;
    public final LicenseStorage preferences;
    /**
     * Starts at 1; in this class only pause (2 to 3) and resume (3 to 2) change it.
     */
    public int state;
    /**
     * Events waiting to be sent or acknowledged; its monitor also guards the backlog swap and the
     * state changes in pause and resume.
     */
    public final ArrayList<AppEvent> appEvents;
    /**
     * Actions added while the state isn't 2; the flush tick wraps them into AppEvents and moves
     * them into appEvents. Its monitor is always taken inside the appEvents lock.
     */
    public final ArrayList<AppEvent.AppEventAction> backlog;
    public AppEvent.AppEventSession sessionInfo;

    public AnalyticsSession(SessionCallback analyticsManager,
                            LicenseStorage preferencesManager,
                            LoginViewModelStore loginViewModelStore,
                            LoginViewModel loginViewIntentFactory,
                            DeviceInfoProvider buildInfoProvider) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.analyticsManager = analyticsManager;
        this.preferences = preferencesManager;
        this.loginViewModelStore = loginViewModelStore;
        this.loginViewIntentFactory = loginViewIntentFactory;
        this.buildInfo = buildInfoProvider;
        this.disposables = compositeDisposable;
        this.state = 1;
        this.appEvents = new ArrayList<>();
        this.backlog = new ArrayList<>();
    }

    /**
     * Locks appEvents before backlog, the same order as the flush tick. In state 2 the action is
     * wrapped at once, so createAppEvent's exception reaches this caller.
     */
    public final void addEvent(GenericTypeValueAction event) {
        ArrayList events = appEvents;
        synchronized (events) {
            int state = this.state;
            if (state == 2) {
                String packageName = "AppAnalyticsNew";
                String message = "Adding app event to queue: " + event;
                Log.d(packageName, message);
                AppEvent appEvent = createAppEvent(event);
                appEvents.add(appEvent);
            } else {
                ArrayList backlogList = backlog;
                synchronized (backlogList) {
                    String packageName = "AppAnalyticsNew";
                    String message = "Session is " + HashCombiner.describe(state) + ", adding event to backlog: " + event;
                    Log.d(packageName, message);
                    backlog.add(event);
                }
            }
        }
    }

    /**
     * Does nothing unless state is 2. Clearing disposables disposes the flush timer, so no further
     * ticks are scheduled; the whole queue, SENDING events included, is saved as JSON under
     * app_events.
     */
    public final void pause() {
        int state = this.state;
        if (state == 2) {
            ArrayList events = appEvents;
            synchronized (events) {
                String packageName = "AppAnalyticsNew";
                Log.d(packageName, "Pausing analytics");
                disposables.clear();
                LicenseStorage preferences = this.preferences;
                ArrayList appEvents = this.appEvents;
                preferences.getClass();
                o_2.f(appEvents, "appEvents");
                String prefsKey = "app_events";
                String json = preferences.gson.toJson(appEvents);
                SharedPreferences.Editor prefsEditor = preferences.prefs.edit();
                prefsEditor.putString(prefsKey, json).apply();
                // A callback arriving after this clear finds no matching event, so its SENT or
                // LOCAL update is lost; resume turns the saved SENDING copies back to LOCAL.
                this.appEvents.clear();
                this.state = 3;
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Does nothing unless state is 3. Saved events are appended to whatever appEvents holds, the
     * timer restarts with its first tick three seconds out, and the saved copy is removed so a
     * later resume won't load it twice.
     */
    public final void resume() {
        int state = this.state;
        if (state == 3) {
            ArrayList events = appEvents;
            synchronized (events) {
                String packageName = "AppAnalyticsNew";
                Log.d(packageName, "Resuming analytics");
                appEvents.addAll(preferences.getAppEvents());
                // Events saved while SENDING got no callback, so they are sent again.
                for (AppEvent restored : appEvents) {
                    if (restored.getAction().getStatus() == AppEvent.AppEventAction.ActionStatus.SENDING) {
                        restored.getAction().setStatus(AppEvent.AppEventAction.ActionStatus.LOCAL);
                    }
                }
                startFlushTimer();
                String prefsKey = "app_events";
                preferences.prefs.edit().remove(prefsKey).apply();
                this.state = 2;
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Fires first after 3 s and then every 3 s on the io scheduler; started at t=0 it ticks at 3,
     * 6, 9 s until pause disposes it.
     */
    public final void startFlushTimer() {
        long startDelay = 3L;
        long interval = 3L;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.io();
        Observable timer = Observable.interval(startDelay, interval, timeUnit, scheduler);

        // every tick: drop sent events, move the backlog in, send the local ones
        Consumer flushAction = new Consumer() {
            @Override
            public void accept(Object indexObj) {
                long index = ((Number) indexObj).longValue();
                ArrayList events = appEvents;
                synchronized (events) {
                    // Removes events that AppEventCallback.onSuccess marked SENT after an earlier
                    // send.
                    Predicate expired = new FunctionPredicate(SentEventFilter.INSTANCE, 0);
                    appEvents.removeIf(expired);
                    ArrayList backlogEvents = backlog;
                    synchronized (backlogEvents) {
                        boolean backlogEmpty = backlog.isEmpty();
                        if (!backlogEmpty) {
                            ArrayList target = appEvents;
                            ArrayList source = backlog;
                            // Backlog actions are wrapped only now, so they take the session and
                            // device info current at this tick.
                            ArrayList mapped = new ArrayList(p_2.w1(source));
                            Iterator iter = source.iterator();
                            while (iter.hasNext()) {
                                Object next = iter.next();
                                AppEvent.AppEventAction action = (AppEvent.AppEventAction) next;
                                AppEvent constructed = createAppEvent(action);
                                mapped.add(constructed);
                            }
                            target.addAll(mapped);
                        }
                        // Cleared on every tick, empty or not, while both locks are still held, so
                        // no addEvent can slip in between the copy and the clear.
                        backlog.clear();
                        Unit unit = Unit.INSTANCE;
                    }
                }
                ArrayList pending;
                synchronized (events) {
                    // The send loops below work on this copy, so the appEvents lock is released
                    // before any SessionCallback runs; status changes still land on the shared
                    // event objects.
                    pending = new ArrayList(appEvents);
                }
                ArrayList filtered = new ArrayList();
                Iterator pendingIter = pending.iterator();
                while (pendingIter.hasNext()) {
                    Object next = pendingIter.next();
                    AppEvent evt = (AppEvent) next;
                    AppEvent.AppEventAction action = evt.getAction();
                    AppEvent.AppEventAction.ActionStatus status = action.getStatus();
                    boolean isLocal = status == AppEvent.AppEventAction.ActionStatus.LOCAL;
                    // Only LOCAL events are sent; SENDING ones wait until a callback or resume
                    // changes them.
                    if (isLocal) {
                        filtered.add(next);
                    }
                }
                ArrayList toSend = filtered;
                Iterator sendIter = toSend.iterator();
                while (sendIter.hasNext()) {
                    Object next = sendIter.next();
                    AppEvent evt = (AppEvent) next;
                    String packageName = "AppAnalyticsNew";
                    String message = "Sending AppEvent " + evt;
                    Log.d(packageName, message);
                    AppEvent.AppEventAction action = evt.getAction();
                    // Marked before the hand-off, so a tick that runs before the callback fires
                    // skips it instead of sending it twice.
                    action.setStatus(AppEvent.AppEventAction.ActionStatus.SENDING);
                    SessionCallback manager = analyticsManager;
                    AppEventCallback callback = new AppEventCallback(AnalyticsSession.this, evt);
                    manager.onResult(evt, callback);
                }
            }
        };
        Disposable disposable = timer.subscribe(flushAction);

        o_2.e(disposable, "private fun startAppEven\u2026.addTo(disposables)\n    }");
        CompositeDisposable disposables = this.disposables;
        // Joining disposables is what lets pause stop this timer; each call adds another
        // subscription on the same queue, and resume calls it only from state 3.
        DisposableKt.addTo(disposable, disposables);
    }

    /**
     * Wraps an action in an ANALYZER_EVENT with the current device and session info. The checked
     * Exception is rethrown through sneakyThrow, so callers get it without a throws clause.
     */
    public final AppEvent createAppEvent(AppEvent.AppEventAction action) {
        String fmt = "Session not started yet";
        try {
            AppEvent.AppEventSession sessionInfo = this.sessionInfo;
            if (sessionInfo == null) {
                throw new Exception(fmt);
            }
            AppEvent.AppEventClient deviceInfo = this.deviceInfo;
            if (deviceInfo == null) {
                throw new Exception(fmt);
            }
            String eventType = "ANALYZER_EVENT";
            AppEvent ev = new AppEvent(eventType, deviceInfo, action, sessionInfo);
            return ev;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to the inferred type lets any Throwable be rethrown unchecked; the return type only
     * exists so callers can write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
