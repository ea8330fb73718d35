package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.sydetia.rituel.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows a screen's root composable in MainActivity, reads its views' texts and taps them. */
class ScreenRunner(content: Any) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = UiHost(activity).also { it.setContent(content); activity.setContentView(it) }

    fun views(view: View = host): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    fun view(text: String) = views().filterIsInstance<TextView>().first { it.text.toString() == text }

    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Runs the main looper until [done] holds (work on other threads may feed it). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
