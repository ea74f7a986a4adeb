/*
 * Reads the device's current Wi-Fi connection from WifiManager and returns it as a Network2 with a
 * cleaned SSID and upper-case BSSID, or Network2.UNKNOWN when no usable BSSID exists. It also
 * holds a Wi-Fi request and a callback that logs unavailable, losing and lost events, for use with
 * connectivityManager.
 */
package app.replay

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import app.diagnostics.FileLogger
import network.Network2

class WifiConnectionReader(val context: Context, private val appLogger: FileLogger) {
    
    @JvmField val wifiRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    
    
    @JvmField val connectivityManager = context.applicationContext.
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    
    /**
     * Nullable and reassignable; onAvailable does nothing.
     */
    @JvmField var networkCallback: ConnectivityManager.NetworkCallback? = object :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(availableNetwork: Network) {
        }

        override fun onUnavailable() {
            appLogger.log("DeviceNetworkBuilder", "onUnavailable Callback")
        }

        override fun onLosing(lostNetwork: Network, maxMsToLive: Int) {
            appLogger.log("DeviceNetworkBuilder", "onLosing Callback")
        }

        override fun onLost(lostNetwork: Network) {
            appLogger.log("DeviceNetworkBuilder", "onLost Callback")
        }
    }

    /**
     * Android reports a decodable SSID wrapped in double quotes, so "\"Home\"" becomes Home, and
     * "<unknown ssid>" becomes "UNKNOWN".
     */
    fun currentConnection(): Network2 {
        val wm: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wm.connectionInfo.ssid
        var ssidIs = if (ssid.contains("<unknown ssid>")) "UNKNOWN" else ssid
        ssidIs = ssidIs.replace("\"", "")
        
        val wi = wm.connectionInfo
        // Once the supplicant has completed, its SSID, normalised the same way, takes over.
        if (wi.supplicantState === SupplicantState.COMPLETED) {
            ssidIs = if (wi.ssid.contains("<unknown ssid>")) "UNKNOWN" else wi.ssid.replace("\"", "")
        }
        
        // A null, empty or all-zero BSSID yields Network2.UNKNOWN; otherwise "aa:bb:cc:dd:ee:ff"
        // is returned as "AA:BB:CC:DD:EE:FF".
        if (wi.bssid != null && wi.bssid.isNotEmpty() && wi.bssid != "00:00:00:00:00:00") {
            val bssid = wi.bssid.uppercase()
            
            return Network2(ssidIs, bssid, true)
        }
        return Network2.UNKNOWN
    }

}
