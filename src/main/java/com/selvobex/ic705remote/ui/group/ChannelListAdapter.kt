package com.selvobex.ic705remote.ui.group

typealias ChannelListAdapter = app.channels.ChannelAdapter
