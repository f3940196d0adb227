package display

typealias DisplayValue = app.display.DisplayValue
