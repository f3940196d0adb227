/*
 * Shows a knob image that turns to follow the finger and sends tuning steps to an optional
 * listener. Touches go to the detector held by KnobGestureHelper, which is given this view as its
 * gesture listener. Dragging rotates the image and emits a step each time the whole-degree angle
 * changes. A tap emits one step. A long press starts a 50 ms ticker that KnobRotationJob consumes
 * in the supplied scope until ACTION_UP cancels it.
 */
package com.selvobex.ic705remote.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleCoroutineScope

import com.selvobex.ic705remote.R

import knob.KnobListener
import knob.KnobRotationJob

import logging.DebugLogger
import logging.LogSetup

import gesture.KnobGestureHelper

import appstartup.KnobStyleable

import kotlin.math.atan2

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

class RotaryKnobView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0), GestureDetector.OnGestureListener {
    var listener: KnobListener? = null
    private val knobImageView: ImageView
    private var lastKnobPosition = 0
    /**
     * The down event of the current drag; a new e1 starts a new drag and resets the baseline, so
     * that drag's first scroll emits no step.
     */
    private var lastEvent: MotionEvent? = null
    private val gestureHelper: KnobGestureHelper
    private var longPressJob: ReceiveChannel<Unit>? = null
    /**
     * Must be set before a long press, or no repeat job is launched.
     */
    var scope: LifecycleCoroutineScope? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.rotary_knob_view, this, true)
        knobImageView = findViewById(R.id.knobImageView)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            KnobStyleable.rotaryKnobAttrs,
            0, 0
        )
        try {
            knobImageView.setImageDrawable(typedArray.getDrawable(0))
        } finally {
            typedArray.recycle()
        }

        gestureHelper = KnobGestureHelper(context, this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Release is checked before the detector runs, so a long-press repeat stops as soon as the
        // finger lifts.
        if (event.action == MotionEvent.ACTION_UP) {
            DebugLogger.instance.tag("RotaryKnob")
            LogSetup.emit()
            longPressJob?.cancel(null)
            longPressJob = null
        }
        if ((gestureHelper.detector as GestureDetector).onTouchEvent(event)) return true
        return super.onTouchEvent(event)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Touches where x < y step down, others step up; x=10, y=40 gives -1.
        val direction = if (e.x < e.y) -1 else 1
        listener?.stepTune(direction)
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // Angle of the touch point around the view centre, 0 at the top, in (-180, 180]
        var angle = -Math.toDegrees(
            atan2(
                y = 1f - e2.y / height - 0.5,
                x = e2.x / width - 0.5
            )
        ).toFloat() + 90
        // A touch at the top centre gives atan2(0.5, 0) = 90, so the angle is 0. A touch at the
        // left middle gives atan2(0, -0.5) = 180, so the angle is -90.
        if (angle > 180) angle -= 360
        val knobPosition = (angle / 1).toInt()
        if (lastEvent != e1) {
            lastEvent = e1
            lastKnobPosition = knobPosition
        }
        setKnobPosition(knobPosition.toFloat())
        if (lastKnobPosition != knobPosition) {
            // Jumps across the +/-180 boundary are treated as continuing in the same rotation
            val direction =
                if (lastKnobPosition < -150 && knobPosition > 150) -1 else if ((lastKnobPosition > 150 && knobPosition < -150) || lastKnobPosition < knobPosition) 1 else -1
            listener?.stepTune(direction)
            lastKnobPosition = knobPosition
        }
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Returning false lets fling motion fall through to the superclass handler.
        return false
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    override fun onLongPress(e: MotionEvent) {
        val direction = if (e.x < e.y) -1 else 1
        // Emits every 50 ms with no initial delay.
        val job = ticker(50L, 0L)
        scope?.launchWhenStarted(KnobRotationJob(job, this, direction, null))
        longPressJob = job
    }

    private fun setKnobPosition(degrees: Float) {
        // Before layout the width is 0, so the dimension resources supply the rotation pivot at
        // the knob centre.
        val pivotX = if (width != 0) width.toFloat() else resources.getDimension(R.dimen.knob_width)
        val pivotY =
            if (height != 0) height.toFloat() else resources.getDimension(R.dimen.knob_height)
        val matrix = Matrix()
        knobImageView.scaleType = ImageView.ScaleType.MATRIX
        matrix.postRotate(degrees, pivotX / 2, pivotY / 2)
        knobImageView.imageMatrix = matrix
    }
}
