/*
 * Receives the result of sending one AppEvent and updates that event's status in the session queue
 * that the flush tick reads. Success marks it SENT so the next tick removes it. Failure puts it
 * back to LOCAL for a retry; an AuthException also pauses the session and, if stored session data
 * exists, posts a reset intent to the login store. Both paths find the queued event by action id
 * while holding the appEvents lock.
 */
package app.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.ResultCallback;
import app.config.Support;
import app.errors.AuthException;
import app.login2.ResetAllIntent;
import app.login2.LoginViewModel;
import app.store2.StateStore;
import app.telemetry.AppEvent;
import app.transform.FunctionTransform;
import app.util.Utils;

import kotlin.Unit;

import we.o_2;

public final class AppEventCallback implements ResultCallback {
    public final AppEvent event;
    public final AnalyticsSession session;

    /**
     * Holds the event as it went to the SessionCallback; its action id is the key for later
     * lookups.
     */
    public AppEventCallback(AnalyticsSession analytics, AppEvent evt) {
        super();
        this.session = analytics;
        this.event = evt;
    }

    @Override
    public final void onSuccess() {
        ArrayList list = this.session.appEvents;
        synchronized (list) {
            AnalyticsSession outer = this.session;
            ArrayList pool = outer.appEvents;
            AppEvent target = this.event;
            Iterator iter = pool.iterator();
            Object match = null;
            boolean found = false;
            // Stops at the first id match; with none, for example after pause emptied the queue,
            // only the log line below is written.
            while (!found) {
                boolean hasMore = iter.hasNext();
                if (!hasMore) {
                    break;
                }
                Object e = iter.next();
                AppEvent candidate = (AppEvent) e;
                AppEvent.AppEventAction action = candidate.getAction();
                String candId = action.getId();
                AppEvent.AppEventAction action2 = target.getAction();
                String targetId = action2.getId();
                boolean same = o_2.a(candId, targetId);
                if (same) {
                    match = e;
                    found = true;
                }
            }
            AppEvent matchEvt = (AppEvent) match;
            AppEvent.AppEventAction matchAction = null;
            if (matchEvt != null) {
                matchAction = matchEvt.getAction();
            }
            if (matchAction != null) {
                matchAction.setStatus(AppEvent.AppEventAction.ActionStatus.SENT);
            }
            String tag = "AppAnalyticsNew";
            AppEvent evt = this.event;
            String formatted = "Sent AppEvent " + evt;
            Log.d(tag, formatted);
        }
    }

    @Override
    public final void onError(Exception err) {
        String fmt = "Failed sending AppEvent ";
        String fmt2 = "AppAnalyticsNew";
        String msg = Support.newBuilder(fmt).append(this.event).toString();
        Log.e(fmt2, msg);
        ArrayList list = this.session.appEvents;
        synchronized (list) {
            AnalyticsSession outer = this.session;
            ArrayList pool = outer.appEvents;
            AppEvent target = this.event;
            Iterator iter = pool.iterator();
            Object match = null;
            boolean found = false;
            while (!found) {
                boolean hasMore = iter.hasNext();
                if (!hasMore) {
                    break;
                }
                Object e = iter.next();
                AppEvent candidate = (AppEvent) e;
                AppEvent.AppEventAction act = candidate.getAction();
                String id = act.getId();
                AppEvent.AppEventAction act2 = target.getAction();
                String id2 = act2.getId();
                boolean same = o_2.a(id, id2);
                if (same) {
                    match = e;
                    found = true;
                }
            }
            AppEvent matchEvt = (AppEvent) match;
            if (matchEvt != null) {
                AppEvent.AppEventAction matchAction = matchEvt.getAction();
                if (matchAction != null) {
                    // LOCAL puts it back into the next tick's send set.
                    matchAction.setStatus(AppEvent.AppEventAction.ActionStatus.LOCAL);
                }
            }
            Unit unit = Unit.INSTANCE;
        }

        boolean isAuth = err instanceof AuthException;
        // Other failures only print the stack trace and leave the event to be retried.
        if (!isAuth) {
            err.printStackTrace();
            return;
        }

        int state = this.session.state;
        // State 3 means the session is already paused, so auth failures that arrive after the
        // pause don't repeat it.
        if (state == 3) {
            return;
        }

        String tag = "AppAnalyticsNew";
        String msg2 = "Unauthorized request, show login screen";
        Log.e(tag, msg2);
        // Persists the queue and stops the timer before the login screen is requested.
        this.session.pause();

        if (this.session.preferences.getSession() != null) {
            StateStore store = this.session.loginViewModelStore;
            LoginViewModel loginModel = this.session.loginViewIntentFactory;
            loginModel.getClass();
            ResetAllIntent loginScreenCtrl = new ResetAllIntent(loginModel);
            FunctionTransform wrapper = Utils.newBlockWrapper(loginScreenCtrl);
            store.intents.onNext(wrapper);
        }
    }
}
