package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** Stand-in for the UI toolkit's padding modifiers (toolkit members only). */
public final class LayoutKit {
    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return UiModifier.join(new UiModifier(), modifier, "padding " + all);
    }

    /**
     * Ignores defaults, unlike the toolkit's default-argument bridge, which sets each side marked
     * in the mask to zero.
     */
    public static UiModifier paddingAxes(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return UiModifier.join(new UiModifier(), modifier, "padding " + horizontal + " " + vertical);
    }

    public static UiModifier paddingSides(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.join(new UiModifier(), modifier, "padding " + start + " " + top + " " + end + " " + bottom);
    }

    public static UiModifier paddingValues(UiModifier modifier, ContentPadding padding) {
        return paddingSides(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    /** The app's calendar (HabitUi.calendar). */
    public static void calendar(LocalDate today, DayOfWeek firstDay, long color, Object dayValue, Object onClick,
            UiModifier modifier, UiComposer composer, int changed, int defaults) {
        HabitUi.calendar(today, firstDay, color, dayValue, onClick, composer);
    }
}
