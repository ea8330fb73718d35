package fr.sydetia.rituel

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): opens MainActivity as a new user does,
 * taps the texts that -Dtaps names (comma-separated; a text's row where the text itself takes no tap),
 * and prints the screen's texts nested by indentation: [button], [field: text | hint], (on)/(off) a switch,
 * {#RRGGBB} before a text or group its background colour and after a text its own colour, where given.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun run() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(android.R.id.content)
        settle()
        for (text in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            var view = views(root).last { it is TextView && it.text.toString() == text }
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            view.performClick()
            settle()
        }
        show(root, "")
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun hex(color: Int) = "{#%06X}".format(color and 0xFFFFFF)

    /** Prints [view] at [indent]; [fill] is the background of the one-child groups above it. */
    private fun show(view: View, indent: String, fill: String = "") {
        val paint = fill + ((view.background as? ColorDrawable)?.let { hex(it.color) + " " } ?: "")
        // A text's colour shows where it is not the one its kind of view starts with.
        val ink = (view as? TextView)?.takeIf { it.currentTextColor != view.javaClass.getConstructor(Context::class.java).newInstance(view.context).also { it.isEnabled = view.isEnabled }.currentTextColor }
            ?.let { " " + hex(it.currentTextColor) } ?: ""
        when (view) {
            is Switch -> println("$indent$paint(${if (view.isChecked) "on" else "off"}) ${view.text}$ink")
            is EditText -> println("$indent$paint[field: ${view.text} | ${view.hint}]$ink")
            is Button -> println("$indent$paint[${view.text}]$ink")
            is TextView -> println(indent + paint + view.text + ink)
            // A group of one child adds no level; a group of more shows its background on a line of its own.
            is ViewGroup -> {
                if (view.childCount > 1 && paint.isNotEmpty()) println(indent + paint.trim())
                (0 until view.childCount).forEach { show(view.getChildAt(it), if (view.childCount > 1) "$indent  " else indent, if (view.childCount > 1) "" else paint) }
            }
        }
    }
}
