package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth.ConnectionManager
import app.bluetooth.DeviceConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Base view model of the screens that talk to the radio: it follows the manager's links, hands each new one to
 * [onConnected] and forgets it when the manager reports a disconnect.
 */
abstract class RadioStateHolder(protected val connectionManager: ConnectionManager) : ViewModel() {
    @JvmField
    var connection: DeviceConnection? = null
    var connectionScope: CoroutineScope? = null

    init {
        viewModelScope.launch { connectionManager.rx.collect { onConnected(it) } }
        viewModelScope.launch { connectionManager.disconnected.collect { disconnect(connection) } }
    }

    open suspend fun onConnected(connection: DeviceConnection) {}

    open fun clear() {}

    suspend fun disconnect(c: DeviceConnection?) {
        connectionScope?.cancel()
        connectionScope = null
        connection = null
        clear()
    }

    override fun onCleared() {
        connectionScope?.cancel()
    }
}
