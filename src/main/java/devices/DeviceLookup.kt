package devices

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context

object DeviceLookup {
    /** The bonded devices (needs BLUETOOTH_CONNECT from API 31). */
    fun pairedDevices(ctx: Context): List<BluetoothDevice> =
        ctx.getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices?.toList() ?: emptyList()

    fun bondedDevices(ctx: Context) = pairedDevices(ctx)

    /** The device to preselect when no target is stored: the only bonded one, if there is just one. */
    fun selectedDevice(ctx: Context): BluetoothDevice? = pairedDevices(ctx).singleOrNull()
}
