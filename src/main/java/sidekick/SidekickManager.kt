/*
 * Manages one USB accessory session app-wide. connect resolves the controller and the USB helper
 * from the Koin global context, matches an attached accessory by the helper's vendor and device
 * names, and stores the manager, accessory and context on the helper. It then runs the open
 * callback at once or broadcasts a permission request. Outcomes reach a listener held weakly as
 * SidekickConnectionState values.
 */
package sidekick

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import app.usb.AccessoryController
import app.usb.OpenAccessoryAction
import com.sellenia.analyzer.service.SidekickConnectionState
import device.Device
import device.DisconnectReason
import esp.EspLogger
import esp.WeakReferenceDelegate
import lifecycle.UsbConnectivityManager
import org.koin.core.context.GlobalContext

/**
 * Finds the attached device among the USB accessories, asks for permission when needed (the
 * answer reaches UsbConnectivityManager, which runs the permission callback set here), opens it
 * and starts the controller's session.
 */
object SidekickManager {
    const val ACTION_USB_PERMISSION = "com.acme.sidekick.action.USB_PERMISSION"

    /**
     * Set through setWeakRefDelegate; null or a cleared reference makes notify do nothing, so the
     * caller must keep the listener alive itself.
     */
    private var stateDelegate: WeakReferenceDelegate<(SidekickConnectionState) -> Unit>? = null

    private fun controller(): AccessoryController =
        GlobalContext.get().a.c().a(null, Device::class, null) as AccessoryController

    fun setWeakRefDelegate(delegate: WeakReferenceDelegate<(SidekickConnectionState) -> Unit>?) {
        stateDelegate = delegate
    }

    fun isConnected(): Boolean = controller().isConnected

    fun connect() {
        val controller = controller()
        // An open session makes connect a no-op that reports no state.
        if (controller.isConnected) {
            return
        }
        val usb = GlobalContext.get().a.c().a(null, UsbConnectivityManager::class, null) as UsbConnectivityManager
        val context = controller.context
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val accessory = usbManager.accessoryList?.firstOrNull {
            it.manufacturer == usb.vendorName && it.model == usb.deviceName
        }
        if (accessory == null) {
            EspLogger.logger().info("No ${usb.vendorName} ${usb.deviceName} attached")
            notify(SidekickConnectionState.NotFound)
            return
        }
        usb.usbManager = usbManager
        usb.usbAccessory = accessory
        usb.context = context
        val open = OpenAccessoryAction(controller)
        // Opens the accessory, starts the session, then reports Connected or Disconnected from
        // isConnected as it stands after opening.
        usb.permissionCallback = { manager, found ->
            open.invoke(manager, found)
            controller.onOpened()
            notify(if (controller.isConnected) SidekickConnectionState.Connected else SidekickConnectionState.Disconnected)
        }
        if (usbManager.hasPermission(accessory)) {
            usb.permissionCallback?.invoke(usbManager, accessory)
        } else {
            val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
            // FLAG_MUTABLE lets the system add the accessory and the grant result to the broadcast
            // intent.
            usbManager.requestPermission(accessory, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE))
        }
    }

    fun disconnect() {
        controller().disconnect(DisconnectReason.REASON_DISCONNECT_BY_USER)
        notify(SidekickConnectionState.Disconnected)
    }

    private fun notify(state: SidekickConnectionState) {
        stateDelegate?.get()?.invoke(state)
    }
}
