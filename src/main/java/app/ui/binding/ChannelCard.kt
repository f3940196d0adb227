package app.ui.binding

typealias ChannelCard = radio.model.MemoryChannelData
