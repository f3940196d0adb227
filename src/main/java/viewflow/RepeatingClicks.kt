package viewflow

import android.view.View
import reactivecircus.flowbinding.android.view.clicks

/** Every click on the view, as a flow. */
fun View.repeatingClicks() = clicks()
