package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the UI toolkit's icon button (toolkit members only). */
public final class HabitSlots {
    /**
     * Passes true for enabled and drops colors and interaction, unlike the toolkit's icon button,
     * which blocks clicks when enabled is false.
     */
    public static void iconButton(int changed, int defaults, Object content, Object onClick, UiComposer composer,
            UiModifier modifier, Object colors, Object interaction, boolean enabled) {
        Buttons.button(onClick, modifier, true, content, composer, defaults);
    }

    // The entry dialog (the app's own, EntryDialog.kt) and its labels.
    public static final Object leadingButton = new StringLabel(0, "\u2212");
    public static final Object trailingButton = new StringLabel(0, "+");
    public static final Object extraButton = new StringLabel(R.string.entry_done, null);
    public static final Object noteLabel = new StringLabel(R.string.entry_note, null);
    public static final Object dismissButton = new StringResLambda(5);
    public static final Object confirmButton = new StringResLambda(6);

    public static void entryDialog(Habit habit, LocalDate date, double amount, String note, Function0 onDismiss, Function2 onSave,
            UiComposer composer, int changed) {
        EntryDialogKt.entryDialog(habit, date, amount, note, onDismiss, onSave, composer);
    }
}
