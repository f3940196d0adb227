package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selvobex.ic705remote.R
import com.selvobex.ic705remote.testing.AppTestRunner
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The knob's merge layout, attached to its parent, maps to its binding with the image in its slot. */
@RunWith(AppTestRunner::class)
class SingleImageBindingTest {
    @Test
    fun knobLayoutBindsItsImage() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val binding: SingleImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rotary_knob_view, parent, true)
        assertSame(parent.getChildAt(0), binding.imageView)
        assertSame(binding, binding.imageView.getTag(R.id.dataBinding))
    }
}
