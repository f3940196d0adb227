package com.selvobex.ic705remote.testing

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.preference.PreferenceManager
import app.bluetooth.ConnectionManager
import com.selvobex.ic705remote.MainActivity
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import standin.CivRadio
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.time.Duration
import java.util.UUID

/**
 * What a person's phone has before the app starts: the radio bonded (and chosen as the target), the Bluetooth
 * permission, and the CI-V stand-in on the Bluetooth socket the app opens.
 */
class RadioHarness(grant: Boolean = true, target: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    private val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    val device: BluetoothDevice = adapter.getRemoteDevice(ADDRESS)
    val otherDevice: BluetoothDevice = adapter.getRemoteDevice("00:11:22:33:44:66")
    var radio = CivRadio()

    init {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(device).setName("Transceiver")
        shadowOf(otherDevice).setName("Second radio")
        shadowOf(adapter).setBondedDevices(setOf(device, otherDevice))
        if (target) PreferenceManager.getDefaultSharedPreferences(app).edit().putString("target_bluetooth_address", ADDRESS).commit()
        attach(radio)
    }

    val manager: ConnectionManager get() = GlobalContext.get().get()

    /** Puts a stand-in on a fresh socket: Robolectric hands out one socket for every device until reset. */
    fun attach(standIn: CivRadio) {
        ShadowBluetoothDevice.reset()
        val socket = shadowOf(device.createRfcommSocketToServiceRecord(UUID.fromString(SPP)))
        // Pipes that take any whole write, as a real socket does. Robolectric's hold 1 KiB: a writer that fills one
        // waits up to a second (a reader that only polls never wakes it), and other threads' frames cut in meanwhile.
        val fromApp = PipedInputStream(PIPE_BYTES)
        val toApp = PipedOutputStream()
        socket.setOutputStream(PipedOutputStream(fromApp))
        ShadowBluetoothSocket::class.java.getDeclaredField("inputStream").apply { isAccessible = true }
            .set(socket, PipedInputStream(toApp, PIPE_BYTES))
        standIn.attach(fromApp, toApp)
        radio = standIn
    }

    fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    companion object {
        const val ADDRESS = "00:11:22:33:44:55"
        const val SPP = "00001101-0000-1000-8000-00805F9B34FB"
        private const val PIPE_BYTES = 1 shl 16
    }
}

/** Runs the main looper and lets the link's threads work until [condition] holds, or fails after [ms]. */
fun waitUntil(ms: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(2)
    }
}
