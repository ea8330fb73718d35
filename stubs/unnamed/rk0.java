package unnamed;

/** Stand-in for the UI toolkit's flow row (CursorUtil.show), short name (toolkit members only). */
public final class rk0 {
    public static void a(UiModifier modifier, SpacedArrangement horizontal, SpacedArrangement vertical, Object alignment,
            int maxItemsInRow, int maxLines, Object content, UiComposer composer, int changed, int defaults) {
        CursorUtil.show(modifier, horizontal, vertical, alignment, maxItemsInRow, maxLines, content, composer, changed, defaults);
    }

    /** The app's stat card (HabitCharts.statCard). */
    public static void c(UiModifier modifier, String label, Float rate, UiComposer composer, int changed) {
        HabitCharts.statCard(modifier, label, rate, composer);
    }
}
