/*
 * Links app lifecycle to the device and analytics. On stop it halts a sweep if connected, stores
 * elapsed screen seconds, saves the event and pauses the session. On start it rebuilds the screen
 * start from the stored seconds and resumes. Every resume starts a sweep.
 */
package com.sellenia.analyzer

import app.analytics.AnalyticsSession
import app.analytics.AnalyticsTracker
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import device.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyzerAppLifecycleObserver(
        private val sidekickConnection: Device,
        private val analytics: AnalyticsTracker,
        private val newAnalytics: AnalyticsSession,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        if (sidekickConnection.isConnected) {
            // A fresh IO scope is made per call and not kept, so nothing here cancels the launched
            // stop.
            CoroutineScope(Dispatchers.IO).launch {
                sidekickConnection.stopSweep()
            }
        }

        // Elapsed seconds are kept in sessionDuration so the foreground handler can restore them.
        val screenStart = analytics.screenStart
        if (screenStart != null) {
            analytics.sessionDuration = AnalyticsTracker.secondsBetween(
                    screenStart,
                    AnalyticsTracker.nowUtc())
        }

        Log.i("AnalyzerAnalytics", "pauseTrackScreen")
        analytics.saveEvent()

        newAnalytics.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // For example, 40 stored seconds set screenStart to now minus 40 s. The value is then
        // cleared, so a later start does not shift it again.
        val sessionDuration = analytics.sessionDuration
        if (sessionDuration != null) {
            // Shift the start back so the paused time is not counted.
            analytics.screenStart = AnalyticsTracker.nowUtc()
                    .minusSeconds(sessionDuration.toLong())
            analytics.sessionDuration = null
        }

        Log.i("AnalyzerAnalytics", "resumeTrackScreen")
        analytics.restoreEvent(false)

        newAnalytics.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Runs on every resume without the connection check used on stop.
        CoroutineScope(Dispatchers.IO).launch {
            sidekickConnection.startSweep(null, true, false)
        }
    }

}
