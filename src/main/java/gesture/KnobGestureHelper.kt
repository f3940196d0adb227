package gesture

import android.content.Context
import android.view.GestureDetector

/** Holds the knob's gesture detector. */
class KnobGestureHelper(context: Context, listener: GestureDetector.OnGestureListener) {
    val detector: Any = GestureDetector(context, listener)
}
