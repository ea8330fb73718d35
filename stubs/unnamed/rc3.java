package unnamed;

/** Stand-in for the UI toolkit's composable lambda factory, short name (toolkit members only). */
public final class rc3 {
    public static ComposableBlock u(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }

    /** The app's history chart (HabitUi.historyChart). */
    public static void b(HabitProgressCalculator calculator, java.util.List habits, long color, UiModifier modifier, UiComposer composer,
            int changed) {
        HabitUi.historyChart(calculator, habits, composer);
    }
}
