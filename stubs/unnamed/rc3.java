package unnamed;

/** Stand-in for the UI toolkit's composable lambda factory, short name (toolkit members only). */
public final class rc3 {
    public static ComposableBlock u(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }

    /** The app's history chart (HabitCharts.history). */
    public static void b(HabitProgressCalculator calculator, java.util.List habits, long color, UiModifier modifier, UiComposer composer,
            int changed) {
        HabitCharts.history(calculator, habits, modifier, composer);
    }
}
