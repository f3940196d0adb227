package app.mainfragment

typealias FragmentCollector = ConnectionAction
