/*
 * Watches an app lifecycle and, on each resume, starts a Sidekick connect on an IO coroutine. On
 * stop it only logs, and start does nothing.
 */
package com.sellenia.sidekickmodule.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import esp.EspLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sidekick.SidekickManager

class AppLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        EspLogger.logger().info("onEnterBackground. Do nothing. Disconnect service handles this case.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        EspLogger.logger().info("onResume. Connect to Sidekick.")
        // connect is called on the SidekickManager type itself, in a scope nothing cancels, so
        // each resume launches a separate call.
        CoroutineScope(Dispatchers.IO).launch {
            SidekickManager.connect()
        }
    }
}
