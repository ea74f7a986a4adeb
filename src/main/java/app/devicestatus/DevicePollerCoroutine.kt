/*
 * Casts serviceB's current value to device.Device and refreshes its status, both flags true.
 */
package app.devicestatus

suspend fun DeviceStatusFragment.pollDevice() {
    (serviceB.value as device.Device).refreshStatus(true, true)
}
