// Stand-in for the UI toolkit's effect helpers: J launches a block in a scope.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object lo {
    @JvmStatic
    fun J(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        scope!!.launch(context ?: EmptyCoroutineContext, block = block)

    /** StatsScreenContent kind 1's content: a box with the modifier. */
    @JvmStatic
    fun n(state: StateStream, modifier: ci1, onResult: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.leaf("box", modifier)
    }

    /** The app's day summary (HabitCharts.day). */
    @JvmStatic
    fun g(calculator: HabitProgressCalculator, habits: List<Habit>, day: java.time.LocalDate, onDayClick: (Any?) -> Any?, composer: UiComposer, changed: Int) =
        HabitCharts.day(calculator, habits, day, onDayClick, composer)
}
