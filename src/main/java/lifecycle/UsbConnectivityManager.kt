/*
 * Turns USB broadcasts into permission callbacks and lifecycle calls on a LifecycleCallbacks
 * listener. The inner receiver handles four actions. A granted permission result invokes
 * permissionCallback once usbManager, usbAccessory and the callback are all set. A connected,
 * configured accessory state schedules onStop after 100 ms. A detach calls onStart. An app attach
 * event cancels any scheduled job and calls onStop at once. usbManager and permissionCallback must
 * be assigned from outside before a permission result arrives. Every branch except the
 * unknown-action one locks on the receiver.
 */
package lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.Parcelable
import app.util.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UsbConnectivityManager(val broadcastListener: LifecycleCallbacks) {

    var usbManager: UsbManager? = null
    var usbAccessory: UsbAccessory? = null
    var context : Context? = null
    var permissionCallback: ((UsbManager, UsbAccessory) -> Unit)? = null
    var attachPending = false

    val vendorName = "Acme"
    val deviceName = "Sidekick"

    val usbReceiver = UsbStateReceiver()

    inner class UsbStateReceiver : BroadcastReceiver() {

        // Holds the latest delayed attach job, so a newer state broadcast or an explicit attach
        // event can cancel it before it fires.
        var pendingJob: Job? = null

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.acme.sidekick.action.USB_PERMISSION" -> synchronized(this) {
                    // This is stored even when permission is denied, replacing any earlier
                    // accessory. It is null if the extra is missing or not a UsbAccessory.
                    usbAccessory = intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_ACCESSORY) as? UsbAccessory
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        // Copying to locals lets the null checks smart-cast and gives the callback
                        // one consistent set of values.
                        val usbManager = this@UsbConnectivityManager.usbManager
                        val usbAccessory = this@UsbConnectivityManager.usbAccessory
                        val permissionCallback = this@UsbConnectivityManager.permissionCallback
                        if (usbManager != null && usbAccessory != null && permissionCallback != null) {
                            permissionCallback.invoke(usbManager, usbAccessory)
                        } else {
                            this@UsbConnectivityManager.logger.log("Permission NOT granted")
                        }
                    } else {
                        this@UsbConnectivityManager.logger.log("Permission NOT granted")
                    }
                }
                "android.hardware.usb.action.USB_STATE" -> synchronized(this) {
                    val extras = intent.extras
                    // Missing keys read as false, so only a state that reports accessory,
                    // connected and configured together counts.
                    if (extras != null && extras.getBoolean("accessory") && extras.getBoolean("connected") && extras.getBoolean("configured")) {
                        // Cancelling first means a burst of such broadcasts yields one onStop, 100
                        // ms after the last.
                        pendingJob?.cancel(null)
                        // onStop runs later on an IO thread, outside the synchronized block.
                        pendingJob = CoroutineScope(Dispatchers.IO).launch {
                            delay(100)
                            this@UsbConnectivityManager.logger.log("Accessory attached!")
                            broadcastListener.onStop()
                        }
                    }
                }
                UsbManager.ACTION_USB_ACCESSORY_DETACHED -> synchronized(this) {
                    this@UsbConnectivityManager.logger.log("Accessory detached!")
                    broadcastListener.onStart()
                }
                "com.acme.app.ACTION_USB_ATTACHED_EVENT" -> {
                    synchronized(this) {
                        this@UsbConnectivityManager.logger.log("Accessory attached!")
                        // Dropping the delayed job keeps one attach from also triggering the
                        // scheduled onStop.
                        pendingJob?.cancel(null)
                        broadcastListener.onStop()
                    }
                }
                else -> {
                    this@UsbConnectivityManager.logger.log("Unknown intent")
                }
            }
        }
    }


}
