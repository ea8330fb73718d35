// Stand-in for the UI toolkit's effect helpers: J launches a block in a scope.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object lo {
    @JvmStatic
    fun J(scope: CoroutineScope?, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        JobLauncher.launch(scope, context, block, defaults)

    /** StatsScreenContent kind 1's content: a box with the modifier. */
    @JvmStatic
    fun n(state: qm2, modifier: ci1, onResult: (Any?, Any?) -> Any?, composer: UiComposer, changed: Int) {
        composer.leaf("box", modifier)
    }

    /** The app's day summary (HabitCharts.day). */
    @JvmStatic
    fun g(calculator: HabitProgressCalculator, habits: List<Habit>, day: java.time.LocalDate, onDayClick: (Any?) -> Any?, composer: UiComposer, changed: Int) =
        HabitCharts.day(calculator, habits, day, onDayClick, composer)
}
