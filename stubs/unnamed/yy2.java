package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the UI toolkit's padding modifiers and values, short name (toolkit members only). */
public final class yy2 {
    public static ci1 b0(ci1 modifier, ContentPadding padding) {
        return UiModifier.join(new ci1(), LayoutKit.paddingValues(modifier, (ContentPadding) padding), null);
    }

    public static ci1 c0(ci1 modifier, float all) {
        return UiModifier.join(new ci1(), LayoutKit.paddingAll(modifier, all), null);
    }

    /** Draws content with more on top: carried, as the host's views draw themselves. */
    public static ci1 O(ci1 modifier, Function1 draw) {
        return UiModifier.join(new ci1(), modifier, draw);
    }

    public static ContentPadding j(float start, float top, float end, float bottom, int defaults) {
        return new ContentPadding(start, top, end, bottom);
    }

    /** The app's calendar (HabitUi.calendar). */
    public static void h(java.time.LocalDate today, java.time.DayOfWeek firstDay, long color, Object dayValue, Object onDayClick,
            UiModifier modifier, UiComposer composer, int changed, int defaults) {
        HabitUi.calendar(today, firstDay, color, dayValue, onDayClick, composer);
    }

    /** The app's labelled bar chart (HabitCharts.bars). */
    public static void a(java.util.List rates, java.util.List labels, long color, UiModifier modifier, int height, int unused,
            UiComposer composer, int changed, int defaults) {
        HabitCharts.bars(rates, labels, modifier, composer);
    }
}
