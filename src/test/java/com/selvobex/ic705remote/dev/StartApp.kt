package com.selvobex.ic705remote.dev

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvobex.ic705remote.testing.AppTestRunner
import com.selvobex.ic705remote.testing.RadioHarness
import com.selvobex.ic705remote.testing.waitUntil
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (surefire's name patterns skip it): the start of the app. Robolectric is the host: MainActivity opens
 * as a person would, with the radio bonded and the CI-V stand-in answering; the screen's visible texts are printed
 * and, with native graphics, a PNG is written.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class MainScreenLauncher {
    @Test
    fun open() {
        val harness = RadioHarness()
        val controller = harness.startMain()
        val root = controller.get().window.decorView
        waitUntil(15_000, "the radio's state") { texts(root).any { it.endsWith(" Hz") } && texts(root).any { "AF Gain" in it } }
        texts(root).forEach { println("TEXT $it") }
        if (javaClass != MainScreenLauncher::class.java) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshots.dir", "target/screenshots"), "launch-main.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SCREENSHOT ${file.absolutePath}")
        }
        controller.pause().stop().destroy()
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        else -> emptyList()
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativeMainScreenLauncher : MainScreenLauncher()

object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        var result = JUnitCore.runClasses(NativeMainScreenLauncher::class.java)
        if (!result.wasSuccessful()) {
            println("StartApp: native graphics did not run here (${result.failures.first().message}); texts only")
            result = JUnitCore.runClasses(MainScreenLauncher::class.java)
        }
        result.failures.forEach { println(it.trace) }
        println("StartApp: ${if (result.wasSuccessful()) "OK" else "FAILED"} (${result.runTime} ms)")
        // Robolectric leaves non-daemon threads behind; exec:java would wait for them forever.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
