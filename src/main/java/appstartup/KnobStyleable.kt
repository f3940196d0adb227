package appstartup

import com.selvobex.ic705remote.R

object KnobStyleable {
    /** The knob's styleable: index 0 is its drawable. */
    val rotaryKnobAttrs: IntArray = R.styleable.RotaryKnobView
}
