/*
 * Runs as a started, unbound Android service that promotes itself to the foreground with a
 * notification and disconnects the Sidekick when the app's task is removed. While the object is
 * built, init reads out the delegate object behind the logging callback property and hands it to
 * the injected SidekickManager; that callback only logs each state name. onStartCommand builds the
 * channel and the notification from the intent's text extra and calls startForeground.
 * onTaskRemoved checks the connection, starts a disconnect on an IO coroutine and then stops the
 * service.
 */
package com.sellenia.analyzer.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.sellenia.analyzer.R
import com.sellenia.analyzer.splash.SplashActivity
import esp.WeakReferenceDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import sidekick.SidekickManager

@Suppress("UnusedPrivateProperty")
class SidekickDisconnectionService : Service() {

    /**
     * Koin's inject() is lazy, so this is first resolved inside init while the service is being
     * constructed, and Koin must already be started by then.
     */
    private val sidekickManager: SidekickManager by inject()
    private val appContext: Context by inject()

    /**
     * The lambda is stored inside a WeakReferenceDelegate, and init fetches that object, not the
     * lambda, by reflection.
     */
    private var weakRefDelegate: (SidekickConnectionState) -> Unit by WeakReferenceDelegate { state: SidekickConnectionState ->
        Log.d(TAG, "onConnectionStateChange ${state.name}")
    }

    init {
        // Gets the weak ref delegate behind weakRefDelegate and hands it to the sidekickManager.
        // Needed for automatic connection to Sidekick.
        var relaxedWeak: WeakReferenceDelegate<(SidekickConnectionState) -> Unit>? = null
        try {
            val property = this::weakRefDelegate
            // Kotlin keeps a delegated property's delegate in a hidden field named after the
            // property plus "$delegate", here "weakRefDelegate$delegate". Reading that field gives
            // the delegate itself rather than the value the getter returns.
            val field = SidekickDisconnectionService::class.java.getDeclaredField(property.name + "\$delegate")
            field.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            relaxedWeak = field.get(this) as WeakReferenceDelegate<(SidekickConnectionState) -> Unit>
        } catch (e: NoSuchFieldException) {
        } catch (e: SecurityException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
        // If any reflection step threw, relaxedWeak is still null, and null is what the manager
        // receives.
        sidekickManager.setWeakRefDelegate(relaxedWeak)

    }

    /**
     * Returning null means no client can bind, so the service is driven only through start
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate for Sidekick Disconnection Service has been called!")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy for Sidekick Disconnection Service has been called!")
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent, as on a sticky restart, no notification is built and startForeground
        // is not called.
        intent?.let {
            // Extract the string you sent from the Intent
            val notificationText = it.getStringExtra(SELLENIA_EXTRA)
            val channelID = SELLENIA_CHANNEL_ID
            val channelName = NOTIFICATION_CHANNEL
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelID, channelName, importance)
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(channel)
            val notificationIntent = Intent(this, SplashActivity::class.java)
            // Request code 0 and the same intent give one shared PendingIntent. From S on a
            // mutability flag is required; earlier versions use FLAG_UPDATE_CURRENT, which
            // refreshes an existing match.
            val pendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        0,
                        notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

            // Create a notification with your desired text
            val notification = NotificationCompat.Builder(this, channelID)
                .setContentTitle(NOTIFICATION_TITLE)
                .setContentText(notificationText)
                .setSmallIcon(R.drawable.logo_symbol_png)
                .setContentIntent(pendingIntent)
                .build()
            // The connected device service type exists from Android R on.
            val serviceType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE else 0
            // The notification id SERVICE_ID is 1; startForeground does not accept an id of 0.
            ServiceCompat.startForeground(this, SERVICE_ID, notification, serviceType)
        }

        // START_STICKY asks the system to recreate the service after it is killed, which may call
        // this again with a null intent.
        return START_STICKY
    }


    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.i(TAG, "onTaskRemoved for Sidekick Disconnection Service has been called!")
        // The coroutine runs on a new scope that is not tied to the service, so stopSelf and
        // onDestroy do not cancel the disconnect.
        if (sidekickManager.isConnected()) {
            // Disconnect only if connected.
            CoroutineScope(Dispatchers.IO).launch {
                sidekickManager.disconnect()
            }
        }
        // This runs at once and does not wait for the disconnect to finish.
        stopSelf()
    }

    companion object {
        const val TAG = "SidekickDisconnectionService"
        const val SELLENIA_EXTRA = "selleniaExtra"
        const val SELLENIA_CHANNEL_ID = "ForegroundServiceChannel"
        const val NOTIFICATION_CHANNEL = "Foreground Service Channel"
        const val NOTIFICATION_TITLE = "Site Survey Tool"
        const val SERVICE_ID = 1
    }
}
