package app.channels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.bluetooth.ConnectionManager
import app.bluetooth.DeviceConnection
import app.viewmodel.RadioStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import radio.model.MemoryChannelData

/**
 * View model for the memory group list.
 */
class GroupViewModel(
    connectionManager: ConnectionManager,
    @Suppress("UNUSED_PARAMETER") applicationContext: Context
) : RadioStateHolder(connectionManager) {
    @JvmField val groups = MutableLiveData<List<MemoryChannelData>>()
    @JvmField val groupItems = mutableListOf<MemoryChannelData>()
    @JvmField val scanning = MutableLiveData(false)

    override suspend fun onConnected(connection: DeviceConnection) {
        this.connection = connection
        // Each connection gets a new main-thread scope, which collects its messages from at once,
        // so replies to a read sent right after are not missed.
        connectionScope = CoroutineScope(Dispatchers.Main.immediate)

        // Collect the connection's messages on the main-thread scope, without the replayed one: it answered an
        // earlier read, and would reach the list while this view model is still being built.
        val scope = connectionScope ?: return
        connection.memoryChannelFlow.asSharedFlow().drop(connection.memoryChannelFlow.replayCache.size)
            .onEach(GroupMessageCollector(this)).launchIn(scope)
    }

    override fun clear() {
        groupItems.clear()
        // Posts the emptied list, so observers show no groups.
        groups.postValue(groupItems)
    }

    suspend fun updateGroup(selectedGroup: Int, groupIndex: Int) {
        val connection = connection ?: return
        withContext(Dispatchers.IO) {
            connection.selectMemoryGroup(selectedGroup)
        }

        val _connection = connection ?: return
        withContext(Dispatchers.IO) {
            // Two-value range, e.g. index 3 gives 3..4.
            _connection.requestMemory(MemoryRequest(LongRange(groupIndex.toLong(), ((groupIndex + 1).toLong()))))
        }
    }

    suspend fun saveGroup(selectedGroup: Int) {
        groupItems.clear()
        groups.postValue(groupItems)

        // The list is cleared even when there is no connection; only the write is skipped.
        val connection = connection ?: return
        withContext(Dispatchers.IO) {
            // Single-value range, e.g. group 5 gives 5..5.
            connection.requestMemory(MemoryRequest(LongRange(selectedGroup.toLong(), selectedGroup.toLong())))
        }
    }
}
