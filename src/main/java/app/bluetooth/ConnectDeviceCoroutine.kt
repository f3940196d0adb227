/*
 * Opens an RFCOMM link to the bonded device whose address matches the stored target, publishes it
 * on rx and in link, and starts two GlobalScope jobs tracked in pendingJobs: the receive loop and
 * a watcher that reacts to write failures. It returns false when the permission is missing or
 * connecting fails, and throws when there is no target or no matching bonded device.
 */
package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.DebugLogger
import logging.LogSetup
import devices.DeviceLookup
import java.util.UUID

@OptIn(DelicateCoroutinesApi::class)
suspend fun ConnectionManager.connectDeviceCoroutine(context: Context): Boolean =
    coroutineScope {
        // Cleared first, so a failed attempt leaves no previous connection in link.
        link = null

        val address = targetDeviceAddress(context) ?: throw IllegalStateException()

        val target =
            DeviceLookup
                .bondedDevices(context)
                .firstOrNull { it.address == address }
                ?: throw IllegalStateException()

        // Captured before the blocking connect, so the connection carries the version seen at the
        // start even if version changes meanwhile.
        val currentVersion = version

        var socket: BluetoothSocket? = null
        val connection: DeviceConnection? =
            try {
                // Below Android 12 the BLUETOOTH_CONNECT runtime permission does not exist, so the
                // check only gates newer systems.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_GRANTED ||
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                ) {
                    // Serial Port Profile UUID
                    socket = target.createRfcommSocketToServiceRecord(
                        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
                    )
                    // Blocks until connected. Any exception closes the socket and turns into a null
                    // connection and a false result.
                    socket.connect()

                    DeviceConnection(socket, target.address, currentVersion)
                } else {
                    null
                }
            } catch (_: Exception) {
                runCatching { socket?.close() }
                null
            }

        // A null here covers both a denied permission and a failed connect.
        if (connection == null) return@coroutineScope false

        // Runs in the GlobalScope, so it outlives this call. It is tracked in pendingJobs.
        pendingJobs += GlobalScope.launch { connection.receiveLoop() }

        // Published on rx before being stored in link.
        rx.emit(connection)
        link = connection

        val pingJob =
            connection.writeFailureFlow
                .asSharedFlow()
                .onEach {
                    // Any writeFailureFlow emission disconnects, then rechecks the link using the version
                    // current at that moment.
                    DebugLogger.log("\u2b50\ufe0f")
                    LogSetup.setup()
                    disconnect()
                    checkLinkState(version, context)
                }.launchIn(GlobalScope)

        pendingJobs += pingJob

        true
    }
