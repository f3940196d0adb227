package presets

typealias DisplayValue = app.display.DisplayValue
typealias Bands = bands.BandList
