/*
 * Packs 30 small lambda bodies behind one Function3, with variant choosing the body: cases 0 to
 * 28, plus a default for every other value. Variant 0 draws a colored step line, and variants 1 to
 * 3 are measure-and-layout blocks. Most of 4 to 26 pass text from xl0.H for a fixed id to
 * Text.show, and 27 onward return a String from xl0.B instead of drawing. The composable branches
 * share one pattern: read the change bits from arg3, run the body when shouldExecute agrees, and
 * otherwise call skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StringResLambda implements Function3 {
    /**
     * Set at construction; any value outside 0 to 28, negatives included, selects the default
     * branch.
     */
    public final int variant;

    public StringResLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.variant;
        EmptyLines emptyLines = EmptyLines.instance;
        EmptyModifier spacing = EmptyModifier.instance;
        Unit unit = Unit.INSTANCE;
        // z is local to invoke and starts false on every call, so a branch that sets it cannot
        // affect any later call.
        boolean z = false;
        switch (i) {
            case 0:
                StepItem step = (StepItem) arg1;
                Compose compose = (Compose) arg2;
                int intValue = ((Integer) arg3).intValue();
                // When the caller left bits 2 and 4 unset, they are filled from whether step
                // changed: 4 if it did, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= compose.changed(step) ? 4 : 2;
                }
                // Example: arg3 = 16 with an unchanged step becomes 18, and 18 & 19 equals 18, so
                // the second argument is false; a changed step gives 20, and 20 & 19 = 16 differs
                // from 18.
                if (compose.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The chain starts from the empty modifier, applies Layout.padding with
                    // Dimens.lineInset, then fillMax, then a size of lineWidth, and last paints
                    // step.color in stepShape; a spacer carries it, so the line has no content of
                    // its own.
                    UiModifier grow = Layout.padding(spacing, 0.0f, Dimens.lineInset, 1).then(Sizes.fillMax);
                    float width = Dimens.lineWidth;
                    Spacers.spacer(Backgrounds.background(Sizes.sized(grow, width), step.color, SharedLambdas.stepShape), compose, 0);
                } else {
                    // Skipping keeps the composer's position in step with the groups the body
                    // would have produced.
                    compose.skipToGroupEnd();
                }
                return unit;
            case 1:
                MeasureContext measureScope = (MeasureContext) arg1;
                MeasureTarget measurable = (MeasureTarget) arg2;
                ConstraintValue constraints = (ConstraintValue) arg3;
                // Example: if toPx yields 25, the first amount given to ConstraintMath.offset is
                // 50, and a child measured 300 wide reports width 250 while its height passes
                // through unchanged.
                int padding = measureScope.toPx(10.0f);
                PlacedItem placeable = measurable.measure(ConstraintMath.offset(padding * 2, 0, constraints.packed));
                // OffsetPlacer receives the same padding and the placeable; case 2 builds it with
                // 0 instead of 1 as its second argument.
                return measureScope.layout(placeable.width - (padding * 2), placeable.height, emptyLines, new OffsetPlacer(padding, 1, placeable));
            case 2:
                MeasureContext measureScope2 = (MeasureContext) arg1;
                MeasureTarget measurable2 = (MeasureTarget) arg2;
                ConstraintValue constraints2 = (ConstraintValue) arg3;
                int padding2 = measureScope2.toPx(10.0f);
                // Same scheme on the other axis: the doubled padding goes in the second amount and
                // the reported height loses it, e.g. 50 for a padding of 25, while width passes
                // through.
                PlacedItem placeable2 = measurable2.measure(ConstraintMath.offset(0, padding2 * 2, constraints2.packed));
                return measureScope2.layout(placeable2.width, placeable2.height - (padding2 * 2), emptyLines, new OffsetPlacer(padding2, 0, placeable2));
            case 3:
                MeasureContext measureScope3 = (MeasureContext) arg1;
                MeasureTarget measurable3 = (MeasureTarget) arg2;
                ConstraintValue constraints3 = (ConstraintValue) arg3;
                // Measures with the incoming constraints unchanged and reports the child's own
                // size; the rules and placement come from RulesBlock and PlaceBlock.
                PlacedItem placeable3 = measurable3.measure(constraints3.packed);
                return measureScope3.layoutWithRules(placeable3.width, placeable3.height, emptyLines, new RulesBlock(22), new PlaceBlock(placeable3, 1));
            case 4:
                ButtonContentScope scope = (ButtonContentScope) arg1;
                Compose compose2 = (Compose) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                // Example for the label cases: arg3 = 16 sets z, so shouldExecute gets 0 and false
                // and the group may be skipped; 17 or 0 leaves z false.
                if ((intValue2 & 17) == 16) {
                    z = true;
                }
                if (!compose2.shouldExecute(intValue2 & 1, !z)) {
                    compose2.skipToGroupEnd();
                } else {
                    // The mask 262142 recurs in every plain label call here, where only the text
                    // is passed and the other Text.show arguments are left at their defaults.
                    Text.show(xl0.H(2131755140, compose2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose2, 0, 0, 262142);
                }
                return unit;
            case 5:
                ButtonContentScope scope2 = (ButtonContentScope) arg1;
                Compose compose3 = (Compose) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                if ((intValue3 & 17) == 16) {
                    z = true;
                }
                if (!compose3.shouldExecute(intValue3 & 1, !z)) {
                    compose3.skipToGroupEnd();
                } else {
                    // Uses the same id as cases 9, 11, 22 and 25, so those variants build
                    // identical calls.
                    Text.show(xl0.H(2131755075, compose3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose3, 0, 0, 262142);
                }
                return unit;
            case 6:
                ButtonContentScope scope3 = (ButtonContentScope) arg1;
                Compose compose4 = (Compose) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                if ((intValue4 & 17) == 16) {
                    z = true;
                }
                if (!compose4.shouldExecute(intValue4 & 1, !z)) {
                    compose4.skipToGroupEnd();
                } else {
                    // Same id as cases 17 and 20.
                    Text.show(xl0.H(2131755256, compose4), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose4, 0, 0, 262142);
                }
                return unit;
            case 7:
                ContentScope contentScope = (ContentScope) arg1;
                Compose compose5 = (Compose) arg2;
                ((Integer) arg3).intValue();
                return unit;
            case 8:
                ButtonContentScope scope4 = (ButtonContentScope) arg1;
                Compose compose6 = (Compose) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                if ((intValue5 & 17) == 16) {
                    z = true;
                }
                if (!compose6.shouldExecute(intValue5 & 1, !z)) {
                    compose6.skipToGroupEnd();
                } else {
                    // Same id as case 10; the two variants differ only in their index.
                    Text.show(xl0.H(2131755226, compose6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose6, 0, 0, 262142);
                }
                return unit;
            case 9:
                ButtonContentScope scope5 = (ButtonContentScope) arg1;
                Compose compose7 = (Compose) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                if ((intValue6 & 17) == 16) {
                    z = true;
                }
                if (!compose7.shouldExecute(intValue6 & 1, !z)) {
                    compose7.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755075, compose7), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose7, 0, 0, 262142);
                }
                return unit;
            case 10:
                ButtonContentScope scope6 = (ButtonContentScope) arg1;
                Compose compose8 = (Compose) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                if ((intValue7 & 17) == 16) {
                    z = true;
                }
                if (!compose8.shouldExecute(intValue7 & 1, !z)) {
                    compose8.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755226, compose8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose8, 0, 0, 262142);
                }
                return unit;
            case 11:
                ButtonContentScope scope7 = (ButtonContentScope) arg1;
                Compose compose9 = (Compose) arg2;
                int intValue8 = ((Integer) arg3).intValue();
                if ((intValue8 & 17) == 16) {
                    z = true;
                }
                if (!compose9.shouldExecute(intValue8 & 1, !z)) {
                    compose9.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755075, compose9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose9, 0, 0, 262142);
                }
                return unit;
            case 12:
                ButtonContentScope scope8 = (ButtonContentScope) arg1;
                Compose compose10 = (Compose) arg2;
                int intValue9 = ((Integer) arg3).intValue();
                if ((intValue9 & 17) == 16) {
                    z = true;
                }
                if (!compose10.shouldExecute(intValue9 & 1, !z)) {
                    compose10.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755110, compose10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose10, 0, 0, 262142);
                }
                return unit;
            case 13:
                ButtonContentScope scope9 = (ButtonContentScope) arg1;
                Compose compose11 = (Compose) arg2;
                int intValue10 = ((Integer) arg3).intValue();
                if ((intValue10 & 17) == 16) {
                    z = true;
                }
                if (!compose11.shouldExecute(intValue10 & 1, !z)) {
                    compose11.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755255, compose11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose11, 0, 0, 262142);
                }
                return unit;
            case 14:
                ButtonContentScope scope10 = (ButtonContentScope) arg1;
                Compose compose12 = (Compose) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                if ((intValue11 & 17) == 16) {
                    z = true;
                }
                if (!compose12.shouldExecute(intValue11 & 1, !z)) {
                    compose12.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755231, compose12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose12, 0, 0, 262142);
                }
                return unit;
            case 15:
                ButtonContentScope scope11 = (ButtonContentScope) arg1;
                Compose compose13 = (Compose) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                if ((intValue12 & 17) == 16) {
                    z = true;
                }
                if (!compose13.shouldExecute(intValue12 & 1, !z)) {
                    compose13.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755234, compose13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose13, 0, 0, 262142);
                }
                return unit;
            case 16:
                ButtonContentScope scope12 = (ButtonContentScope) arg1;
                Compose compose14 = (Compose) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                if ((intValue13 & 17) == 16) {
                    z = true;
                }
                if (!compose14.shouldExecute(intValue13 & 1, !z)) {
                    compose14.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755233, compose14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose14, 0, 0, 262142);
                }
                return unit;
            case 17:
                ButtonContentScope scope13 = (ButtonContentScope) arg1;
                Compose compose15 = (Compose) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                if ((intValue14 & 17) == 16) {
                    z = true;
                }
                if (!compose15.shouldExecute(intValue14 & 1, !z)) {
                    compose15.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755256, compose15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose15, 0, 0, 262142);
                }
                return unit;
            case 18:
                ButtonContentScope scope14 = (ButtonContentScope) arg1;
                Compose compose16 = (Compose) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                if ((intValue15 & 17) == 16) {
                    z = true;
                }
                if (!compose16.shouldExecute(intValue15 & 1, !z)) {
                    compose16.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755051, compose16), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose16, 0, 0, 262142);
                }
                return unit;
            case 19:
                ButtonContentScope scope15 = (ButtonContentScope) arg1;
                Compose compose17 = (Compose) arg2;
                int intValue16 = ((Integer) arg3).intValue();
                if ((intValue16 & 17) == 16) {
                    z = true;
                }
                if (!compose17.shouldExecute(intValue16 & 1, !z)) {
                    compose17.skipToGroupEnd();
                } else {
                    // Unlike the plain labels, this passes the accent value of Sizing.local as the
                    // third argument, and the mask drops from 262142 to 262138, clearing the bit
                    // of value 4 that goes with that argument.
                    Text.show(xl0.H(2131755109, compose17), null, ((Dimension) compose17.current(Sizing.local)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose17, 0, 0, 262138);
                }
                return unit;
            case 20:
                ButtonContentScope scope16 = (ButtonContentScope) arg1;
                Compose compose18 = (Compose) arg2;
                int intValue17 = ((Integer) arg3).intValue();
                if ((intValue17 & 17) == 16) {
                    z = true;
                }
                if (!compose18.shouldExecute(intValue17 & 1, !z)) {
                    compose18.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755256, compose18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose18, 0, 0, 262142);
                }
                return unit;
            case 21:
                ButtonContentScope scope17 = (ButtonContentScope) arg1;
                Compose compose19 = (Compose) arg2;
                int intValue18 = ((Integer) arg3).intValue();
                if ((intValue18 & 17) == 16) {
                    z = true;
                }
                if (!compose19.shouldExecute(intValue18 & 1, !z)) {
                    compose19.skipToGroupEnd();
                } else {
                    // Identical to case 19: same id, same accent color and same mask.
                    Text.show(xl0.H(2131755109, compose19), null, ((Dimension) compose19.current(Sizing.local)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose19, 0, 0, 262138);
                }
                return unit;
            case 22:
                ButtonContentScope scope18 = (ButtonContentScope) arg1;
                Compose compose20 = (Compose) arg2;
                int intValue19 = ((Integer) arg3).intValue();
                if ((intValue19 & 17) == 16) {
                    z = true;
                }
                if (!compose20.shouldExecute(intValue19 & 1, !z)) {
                    compose20.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755075, compose20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose20, 0, 0, 262142);
                }
                return unit;
            case 23:
                // The one label branch with a BoxItemScope receiver; the receiver itself is never
                // read.
                BoxItemScope boxScope = (BoxItemScope) arg1;
                Compose compose21 = (Compose) arg2;
                int intValue20 = ((Integer) arg3).intValue();
                if ((intValue20 & 17) == 16) {
                    z = true;
                }
                if (!compose21.shouldExecute(intValue20 & 1, !z)) {
                    compose21.skipToGroupEnd();
                } else {
                    String text23 = xl0.H(2131755119, compose21);
                    // Pads the text by 24 on each side, starting from the empty modifier.
                    UiModifier padded = Layout.paddingAll(spacing, 24.0f);
                    TypeStyle bodyStyle = ((TypeScale) compose21.current(TypeScale.local)).body;
                    // Reads muted from Sizing.local and body from TypeScale.local through
                    // compose.current; compared with 262142, the mask 131064 clears the bits of
                    // value 2, 4 and 131072, one for each of the modifier, color and style
                    // supplied here.
                    Text.show(text23, padded, ((Dimension) compose21.current(Sizing.local)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, compose21, 48, 0, 131064);
                }
                return unit;
            case 24:
                ButtonContentScope scope19 = (ButtonContentScope) arg1;
                Compose compose22 = (Compose) arg2;
                int intValue21 = ((Integer) arg3).intValue();
                if ((intValue21 & 17) == 16) {
                    z = true;
                }
                if (!compose22.shouldExecute(intValue21 & 1, !z)) {
                    compose22.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755251, compose22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose22, 0, 0, 262142);
                }
                return unit;
            case 25:
                ButtonContentScope scope20 = (ButtonContentScope) arg1;
                Compose compose23 = (Compose) arg2;
                int intValue22 = ((Integer) arg3).intValue();
                if ((intValue22 & 17) == 16) {
                    z = true;
                }
                if (!compose23.shouldExecute(intValue22 & 1, !z)) {
                    compose23.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755075, compose23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose23, 0, 0, 262142);
                }
                return unit;
            case 26:
                ButtonContentScope scope21 = (ButtonContentScope) arg1;
                Compose compose24 = (Compose) arg2;
                int intValue23 = ((Integer) arg3).intValue();
                if ((intValue23 & 17) == 16) {
                    z = true;
                }
                if (!compose24.shouldExecute(intValue23 & 1, !z)) {
                    compose24.skipToGroupEnd();
                } else {
                    Text.show(xl0.H(2131755220, compose24), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, compose24, 0, 0, 262142);
                }
                return unit;
            case 27:
                // Cases 27, 28 and the default return a String instead of Unit.INSTANCE. The count in arg1
                // goes to xl0.B both as an int and as the only format argument, and a null arg1
                // fails when it is unboxed to int.
                Object[] formatArgs27 = new Object[1];
                Integer count27 = (Integer) arg1;
                formatArgs27[0] = count27;
                int intValue24 = count27;
                Compose compose25 = (Compose) arg2;
                ((Integer) arg3).intValue();
                // startGroup and endGroup bracket the lookup with a key found only in this case,
                // so the composer tracks each count string in its own group.
                compose25.startGroup(1432227165);
                String label27 = xl0.B(2131623942, intValue24, formatArgs27, compose25);
                compose25.endGroup(false);
                return label27;
            case 28:
                Object[] formatArgs28 = new Object[1];
                Integer count28 = (Integer) arg1;
                formatArgs28[0] = count28;
                int intValue25 = count28;
                Compose compose26 = (Compose) arg2;
                ((Integer) arg3).intValue();
                compose26.startGroup(-1047252642);
                // Same flow as case 27 with another id and group key; the count again feeds both
                // the int argument and the format argument.
                String label28 = xl0.B(2131623941, intValue25, formatArgs28, compose26);
                compose26.endGroup(false);
                return label28;
            default:
                Object[] formatArgs29 = new Object[1];
                Integer count29 = (Integer) arg1;
                formatArgs29[0] = count29;
                int intValue26 = count29;
                Compose compose27 = (Compose) arg2;
                ((Integer) arg3).intValue();
                compose27.startGroup(768234847);
                // Every variant from 29 upward, and any negative one, lands here and returns this
                // third string.
                String label29 = xl0.B(2131623936, intValue26, formatArgs29, compose27);
                compose27.endGroup(false);
                return label29;
        }
    }
}
