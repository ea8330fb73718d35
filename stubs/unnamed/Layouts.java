package unnamed;

import java.util.List;

/** Stand-in for the UI toolkit's arrangements and composable lambdas (toolkit members only). */
public final class Layouts {
    public static final SpacedArrangement spaceBetween = new SpacedArrangement(0.0F, new Placement(3));
    public static final SpacedArrangement topArrangement = new SpacedArrangement(0.0F, new Placement(0));

    public static ComposableBlock composableLambda(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }

    /** The app's history chart (HabitUi.historyChart). */
    public static void historyChart(HabitProgressCalculator calculator, List<Habit> habits, long color, UiModifier modifier,
            UiComposer composer, int changed) {
        HabitUi.historyChart(calculator, habits, composer);
    }
}
