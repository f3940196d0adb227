package channels

typealias TickerChannel = kotlinx.coroutines.channels.ReceiveChannel<Unit>
