/*
 * Holds composable content for two uses in one class, chosen by variant. Variant 0 builds a menu
 * with one item per value in a picker's MenuState, followed by a footer item built from
 * Theme.addLabel and Theme.addIcon. Any other variant draws a single date row through
 * Fonts.dateRow. Each constructor fixes the variant and stores its inputs in the generic first to
 * fourth slots, and invoke casts them back to the types that constructor took.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    /**
     * Set to 0 by the menu constructor and 1 by the date constructor; invoke treats every value
     * other than 0 as the date branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Picker state;
    public final Object third;
    public final Object fourth;

    public ContentLambda(Context first, Navigator second, Picker state, SettableValue third, ItemFormatter fourth) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.fourth = fourth;
    }

    public ContentLambda(LocalDate first, HabitProgressCalculator second, DayColors third, List fourth, Picker state) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Picker state = this.state;
        switch (i) {
            case 0:
                Context context = (Context) this.first;
                Navigator navigator = (Navigator) this.second;
                SettableValue selection = (SettableValue) this.third;
                ItemFormatter formatter = (ItemFormatter) this.fourth;
                ColumnItemScope scope = (ColumnItemScope) arg1;
                Compose compose = (Compose) arg2;
                int intValue = ((Integer) arg3).intValue();
                // Example: with arg3 = 16, (16 & 17) is 16 and the low bit is 0, so both arguments
                // are false or 0; with 17 the low bit is set and 17 & 17 differs from 16.
                if (compose.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The loop sits in its own group so that a changing number of values does not
                    // shift the remembered slots read after endGroup.
                    compose.startGroup(1145557624);
                    EmptyMarker empty = EmptyMarker.INSTANCE;
                    for (Object item : ((MenuState) state.getValue()).values) {
                        int value = ((Number) item).intValue();
                        boolean changed = compose.changedInt(value);
                        Object remembered = compose.rememberedValue();
                        // A new SelectValueAction is built only when this value differs from the
                        // one recorded at this slot or nothing is stored yet, so each position
                        // keeps its action across recompositions.
                        if (changed || remembered == empty) {
                            remembered = new SelectValueAction(value, 0, selection);
                            compose.updateRememberedValue(remembered);
                        }
                        MenuItems.item((Action) remembered, Theme.lambda(1149192078, new ValueLabel(value, 0), compose), null, false, Theme.itemIcon, Theme.lambda(785978067, new ValueTrailing(value, 1, formatter), compose), null, null, null, null, compose, 12779910);
                    }
                    compose.endGroup(false);
                    // The footer action is kept as long as the context and navigator instances
                    // compare the same under changedInstance.
                    boolean changedInputs = compose.changedInstance(context) | compose.changedInstance(navigator);
                    Object remembered2 = compose.rememberedValue();
                    if (changedInputs || remembered2 == empty) {
                        remembered2 = new Click(context, (Object) navigator, (Object) selection, 11);
                        compose.updateRememberedValue(remembered2);
                    }
                    MenuItems.footerItem((Action) remembered2, Theme.addLabel, null, false, Theme.addIcon, null, null, null, null, compose, 24624, 2028);
                } else {
                    compose.skipToGroupEnd();
                }
                return unit;
            default:
                LocalDate date = (LocalDate) this.first;
                HabitProgressCalculator calculator = (HabitProgressCalculator) this.second;
                DayColors colors = (DayColors) this.third;
                List entries = (List) this.fourth;
                BoxItemScope boxScope = (BoxItemScope) arg1;
                Compose compose2 = (Compose) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                if (compose2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The fourth argument is true when entries has at least one element, and the
                    // option comes from the picker's current ViewState.
                    Fonts.dateRow(date, calculator.today, colors, !entries.isEmpty(), ((ViewState) state.getValue()).option, compose2, 0);
                } else {
                    compose2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
