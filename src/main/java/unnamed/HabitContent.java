/*
 * Builds two habit screens as a callable Kotlin three-argument function. With state 0 it draws a
 * form for one habit on one date, and with state 1 it draws a scrolling detail view of a habit.
 * Each constructor fixes the state and stores its arguments in shared fields whose types differ by
 * state, and invoke casts them back in the matching branch. Both branches emit layout nodes
 * through the composer with the same start, set and end steps. They cache callbacks with
 * rememberedValue and rebuild a callback when the composer reports that one of its inputs changed.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Implementing the three-argument function type lets an instance be passed as content and called
 * with a scope, the composer and a change mask; the constructor used decides which of the two
 * bodies invoke runs.
 */
public final class HabitContent implements Function3 {
    /**
     * Set by the constructor and never changed. The first constructor sets 0, which runs the form
     * branch. The second sets 1, which falls to the default branch, as would any value other than
     * 0.
     */
    public final int state;
    /**
     * Holds the date being edited in state 0 and the HabitProgressCalculator in state 1. invoke
     * casts it to the type its branch expects, so the constructor used and the branch run must
     * match.
     */
    public final Object subject;
    /**
     * Read in both branches. In state 0 its name and kind are read directly, so it must not be
     * null there; in state 1 a null habit draws only a placeholder.
     */
    public final Habit habit;
    /**
     * Holds the dismiss callback in state 0 and the Stats object in state 1, and is cast back
     * accordingly in invoke.
     */
    public final Object handler;
    /**
     * In state 0 its value is read as a Number, and a value above zero turns the yes/no switch on.
     * In state 1 its value is unboxed as a Boolean that shows the alert dialog, so it must hold a
     * non-null Boolean there.
     */
    public final SettableValue firstState;
    /**
     * Holds the save callback in state 0. In state 1 it holds the settings holder, whose value is
     * cast to AppSettings to pick the first day of the week.
     */
    public final Object extra;
    /**
     * In state 0 it carries the amount as text for the number field. In state 1 it carries the
     * selected LocalDate, or null when no entry form is open.
     */
    public final SettableValue secondState;
    /**
     * In state 0 it carries the note text. In state 1 its value is unboxed as a Boolean that shows
     * the date picker.
     */
    public final SettableValue thirdState;

    /**
     * Builds the form variant. The date goes into subject, onDismiss into handler and onSave into
     * extra, and state 0 sends invoke to the first branch.
     */
    public HabitContent(Habit habit, LocalDate date, SettableValue firstState, SettableValue secondState,
            SettableValue thirdState, Function0 onDismiss, Function2 onSave) {
        state = 0;
        this.habit = habit;
        this.subject = date;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.handler = onDismiss;
        this.extra = onSave;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Copies the fields and shared singletons into locals once so both branches read the same
        // values. EmptyMarker.INSTANCE is what rememberedValue returns when nothing has been
        // stored yet at that position.
        int state = this.state;
        NodeFactory nodeFactory = UiNodes.factory;
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Unit done = Unit.INSTANCE;
        SettableValue thirdState = this.thirdState;
        SettableValue secondState = this.secondState;
        Object extra = this.extra;
        SettableValue firstState = this.firstState;
        Object handler = this.handler;
        Object subject = this.subject;
        EmptyModifier modifier = EmptyModifier.instance;
        // Case 0 is the form; every other state value, in practice 1, runs the detail view.
        switch (state) {
            case 0:
                {
                    // The first constructor stored these as Object, so they are cast back here. An
                    // instance from the second constructor never reaches this case because its
                    // state is 1.
                    LocalDate date = (LocalDate) subject;
                    Function0 onDismiss = (Function0) handler;
                    Function2 onSave = (Function2) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    // The change mask arrives boxed as the third argument and is unboxed here, so
                    // a null mask would throw.
                    int changed = (Integer) changedArg;
                    VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                    // When shouldExecute returns false, the whole form is skipped and the nodes
                    // from the last pass stay as they were. Worked: with changed 16, 16 & 0x11 is
                    // 16, so the second argument is false; with changed 0 it is true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillWidth = FillModifiers.fillWidth;
                        // The column fills the width, gets padding from two LayoutKit calls, and
                        // has Modifiers.defaultElement appended after them.
                        UiModifier columnModifier = Modifiers.append(
                                LayoutKit.paddingSides(LayoutKit.paddingAxes(fillWidth, 24.0F, 0.0F, 2), 0.0F, 0.0F,
                                        0.0F, 16.0F, 7),
                                Modifiers.defaultElement);
                        // Children of the form column are spaced 16 apart and aligned to the
                        // start.
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(
                                new SpacedArrangement(16.0F, new Placement(2)), LayoutConstants.startAlignment,
                                composer, 6);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves.
                        // For example, a compound key of 4294967297 gives 1 ^ 1, which is 0. The
                        // hash is read before the node starts.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, columnModifier);
                        // Emit the outer column node
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutConstants.setLocals;
                        UiHelpers.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                        UiHelpers.set(setKeyHash, composer, keyHashValue);
                        // After the key hash is written, refreshKeyHash is called. The nested
                        // nodes below do both steps through ComposeSupport.writeKeyHash with the
                        // same setter.
                        UiHelpers.refreshKeyHash(composer);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        UiHelpers.set(setModifier, composer, materialized);
                        Habit habit = this.habit;
                        String name = habit.name;
                        HabitType kind = habit.kind;
                        LocalKey typographyKey = TypographyLocals.local;
                        // Shows the habit name in the nameStyle of the typography read from the
                        // composer locals.
                        Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typographyKey)).nameStyle, composer, 0, 0, 131070);
                        // The date is written in the FULL localized style of the default locale
                        // current during this pass, so a changed default locale shows on the next
                        // recomposition.
                        String dateText = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
                                .withLocale(Locale.getDefault()));
                        TypeStyle dateStyle = ((TypeScale) composer.consume(typographyKey)).dateStyle;
                        // dateStyle and the palette's secondaryText color set the date line apart
                        // from the name above it.
                        Texts.text(dateText, null, ((Palette) composer.consume(Palettes.local)).secondaryText, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
                        // Yes/no habits get a single switch row, and every other kind gets a
                        // number field with step buttons. Each side opens its own replace group
                        // with its own key and closes it before the note field, so a change of
                        // kind swaps the whole group.
                        if (kind == HabitType.YES_NO) {
                            composer.startReplaceGroup(-1013015242);
                            // The row uses spaceBetween, so the label sits at one end and the
                            // switch at the other.
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Layouts.spaceBetween, centerVertically,
                                    composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowModifier = Modifiers.materialize(composer, fillWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            UiHelpers.set(setLocals, composer, rowLocals);
                            ComposeSupport.writeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, rowModifier);
                            Texts.text(Res.string(2131755115, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                    0, 0, ((TypeScale) composer.consume(typographyKey)).sectionStyle, composer, 0, 0,
                                    131070);
                            // The switch is on when the amount is above zero. A value of 1.0 turns
                            // it on; 0.0 or any negative value leaves it off.
                            boolean checked = ((Number) firstState.getValue()).doubleValue() > 0.0;
                            // rememberedValue takes no key, so stored objects are matched by the
                            // order of these calls. Adding, removing or reordering a remember
                            // block shifts which object each call gets back.
                            Object onToggle = composer.rememberedValue();
                            if (onToggle == empty) {
                                // No input is compared here, so this toggle callback is built once
                                // for its position and reused on every later pass.
                                onToggle = new StateUpdate(firstState, 3);
                                composer.updateRememberedValue(onToggle);
                            }
                            Switches.toggle(checked, (Function1) onToggle, null, false, null, composer, 48);
                            // end(true) closes the switch row node, and end(false) closes the
                            // yes/no replace group opened above.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1012591565);
                            String unitText;
                            // Duration habits take the unit text from a string resource, and other
                            // kinds use the habit's own unitLabel. Both paths open and close a
                            // replace group, so the composer sees a group either way.
                            if (kind == HabitType.DURATION) {
                                composer.startReplaceGroup(-1002495019);
                                unitText = Res.string(2131755302, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1002493484);
                                composer.end(false);
                                unitText = habit.unitLabel;
                            }
                            // Controls in this row are spaced 8 apart and centered vertically.
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Placement(2)),
                                    centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap rowLocals = composer.currentLocals();
                            // Unlike the yes/no row, this row is not given fillWidth; it starts
                            // from the empty modifier.
                            UiModifier rowModifier = Modifiers.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            UiHelpers.set(setLocals, composer, rowLocals);
                            ComposeSupport.writeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, rowModifier);
                            // The step callback is rebuilt only when the habit differs from the
                            // last pass or nothing was stored. Both branches point textState at
                            // secondState, so the only difference is whether a new ValueStep is
                            // made.
                            boolean habitChanged = composer.changed(habit);
                            Object onLeading = composer.rememberedValue();
                            SettableValue textState;
                            if (!habitChanged && onLeading != empty) {
                                textState = secondState;
                            } else {
                                textState = secondState;
                                // The leading, trailing and extra buttons each get a ValueStep
                                // over the same habit and the same two states, differing only in
                                // the final argument 0, 1 or 2.
                                onLeading = new ValueStep(habit, firstState, textState, 0);
                                composer.updateRememberedValue(onLeading);
                            }
                            Function0 leadingAction = (Function0) onLeading;
                            HabitSlots.iconButton(1572864, 62, HabitSlots.leadingButton, leadingAction, composer,
                                    null, null, null, false);
                            // The field shows the text held in secondState, not the number in
                            // firstState; the two are kept in separate holders.
                            String value = (String) textState.getValue();
                            KeyboardSettings keyboard = new KeyboardSettings(9, 123);
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            Object onValueChange = composer.rememberedValue();
                            if (onValueChange == empty) {
                                // Built once for this position, the change callback receives both
                                // the text state and the amount state.
                                onValueChange = new DualAction(15, textState, firstState);
                                composer.updateRememberedValue(onValueChange);
                            }
                            // The field carries a WeightModifier of 1 in the row. The label lambda
                            // gets the habit and the unit text, and the suffix lambda gets the
                            // unit text.
                            UiHelpers.textField(value, (Function1) onValueChange, weight, false, null,
                                    Layouts.composableLambda(163678158, new LabelContent(3, habit, unitText), composer),
                                    Layouts.composableLambda(-695866464, new SuffixContent(unitText, 1), composer),
                                    false, null, keyboard, null, true, 0, 0, null, null,
                                    composer, 1572912, 12779568, 8222648);
                            // The trailing button has its own check of the habit, made at the same
                            // point on every pass. It is rebuilt under the same rule as the
                            // leading one.
                            boolean habitChangedAgain = composer.changed(habit);
                            Object onTrailing = composer.rememberedValue();
                            if (habitChangedAgain || onTrailing == empty) {
                                onTrailing = new ValueStep(habit, firstState, textState, 1);
                                composer.updateRememberedValue(onTrailing);
                            }
                            Function0 trailingAction = (Function0) onTrailing;
                            HabitSlots.iconButton(1572864, 62, HabitSlots.trailingButton, trailingAction, composer,
                                    null, null, null, false);
                            // Closes the number row, so the extra text button below belongs to the
                            // form column rather than to the row.
                            composer.end(true);
                            boolean habitChangedForExtra = composer.changed(habit);
                            Object onExtra = composer.rememberedValue();
                            if (habitChangedForExtra || onExtra == empty) {
                                onExtra = new ValueStep(habit, firstState, textState, 2);
                                composer.updateRememberedValue(onExtra);
                            }
                            Buttons.textButton((Function0) onExtra, null, false, null, null, null,
                                    HabitSlots.extraButton, composer, 805306368, 510);
                            // Closes the replace group opened for the number kinds.
                            composer.end(false);
                        }
                        // The note field appears for every habit kind and edits the text in
                        // thirdState.
                        String note = (String) thirdState.getValue();
                        Object onNoteChange = composer.rememberedValue();
                        SettableValue noteState;
                        if (onNoteChange == empty) {
                            // noteState is set to thirdState on both paths, so the save callback
                            // below can capture it whether or not the change callback was rebuilt.
                            onNoteChange = new StateUpdate(noteState = thirdState, 4);
                            composer.updateRememberedValue(onNoteChange);
                        } else {
                            noteState = thirdState;
                        }
                        // The note field fills the width and uses HabitSlots.noteLabel as its
                        // label.
                        UiHelpers.textField(note, (Function1) onNoteChange, fillWidth, false, null,
                                HabitSlots.noteLabel, null, false, null, null, null, false, 5, 2, null,
                                null, composer, 1573296, 905969664, 7602104);
                        // The action row places its two buttons 8 apart with top alignment.
                        MeasurePolicy actionsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Placement(1)),
                                LayoutConstants.topAlignment, composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap actionsLocals = composer.currentLocals();
                        UiModifier actionsModifier = Modifiers.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setMeasurePolicy, composer, actionsPolicy);
                        UiHelpers.set(setLocals, composer, actionsLocals);
                        ComposeSupport.writeKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, actionsModifier);
                        // Dismiss calls the caller's onDismiss directly, with no cached wrapper
                        // around it.
                        Buttons.textButton(onDismiss, null, false, null, null, null, HabitSlots.dismissButton,
                                composer, 805306368, 510);
                        // The save callback is rebuilt when onSave differs from the last pass. It
                        // captures onSave together with the amount state and the note state, but
                        // not the text state.
                        boolean saveChanged = composer.changed(onSave);
                        Object onConfirm = composer.rememberedValue();
                        if (saveChanged || onConfirm == empty) {
                            onConfirm = new SaveAction((Object) onSave, (Object) firstState, (Object) noteState, 5);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Buttons.filledButton((Function0) onConfirm, null, false, null, null, null, null, null,
                                HabitSlots.confirmButton, composer, 805306368, 510);
                        // The first end closes the action row and the second closes the form
                        // column, matching the two node starts still open at this point.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Skipping keeps the nodes from the previous pass in place.
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    // Casts the fields set by the second constructor back to calculator, Stats and
                    // settings. The scope argument is the ContentPadding to apply.
                    HabitProgressCalculator calculator = (HabitProgressCalculator) subject;
                    Stats stats = (Stats) handler;
                    StateValue settings = (StateValue) extra;
                    ContentPadding padding = (ContentPadding) scope;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // When changed has neither its 2 bit nor its 4 bit set, it is completed from
                    // the padding: 4 is added if the padding differs from the last pass, and 2 if
                    // it does not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // Worked: starting from 0 with an unchanged padding gives 2, and 2 & 0x13 is
                    // 2, not 18, so true is passed. A caller mask of 18 masks to 18 and passes
                    // false, letting shouldExecute choose to skip.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A null calculator, or a null habit below, draws only the placeholder
                        // over the padded area.
                        if (calculator != null) {
                            // checkmarksByHabit maps a habit id to a map from epoch day to value.
                            // habitId is a long, so get boxes it to Long, and the outer map must
                            // have Long keys for the lookup to succeed.
                            HashMap checkmarks = calculator.checkmarksByHabit;
                            LocalDate today = calculator.today;
                            Habit habit = this.habit;
                            if (habit != null) {
                                HabitType kind = habit.kind;
                                String unitLabel = habit.unitLabel;
                                long habitId = habit.id;
                                // Opens and at once closes an empty replace group before the
                                // content.
                                composer.startReplaceGroup(-600560706);
                                composer.end(false);
                                // One color derived from the habit drives every stat card, the
                                // calendar and the history chart.
                                long color = HabitUi.colorOf(habit.color);
                                StreakResult streak = calculator.getStreak(habit);
                                PeriodUnit streakUnit = streak.unit;
                                // Only a status of DONE for today counts as completed. This flag
                                // is passed to the progress card.
                                boolean completedToday = calculator.getStatus(habit, today) == CheckStatus.DONE;
                                // The completion ratio runs from 29 days before today through
                                // today, which is 30 dates counting both ends. The same start date
                                // is used again for the total further down.
                                LocalDate rateStart = today.minusDays(29L);
                                Number rate = calculator.computeCompletionRatio(habit, rateStart, today);
                                // The chain applies the scope padding, fills the size, adds
                                // vertical scrolling with a remembered scroll state, and then adds
                                // 16 padding on every side, in that order.
                                UiModifier contentModifier = LayoutKit.paddingAll(
                                        Modifiers.verticalScroll(
                                                LayoutKit.paddingValues(modifier, padding).then(FillModifiers.fillSize),
                                                Modifiers.rememberScroll(composer), true),
                                        16.0F);
                                // Sections of the detail column are spaced 16 apart and
                                // start-aligned.
                                SpacedArrangement contentSpacing = new SpacedArrangement(16.0F, new Placement(2));
                                HorizontalAlignment startAlignment = LayoutConstants.startAlignment;
                                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(contentSpacing, startAlignment,
                                        composer, 6);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap locals = composer.currentLocals();
                                UiModifier materialized = Modifiers.materialize(composer, contentModifier);
                                // Emit the scrolling content column
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                                UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                                NodeSetter setLocals = LayoutConstants.setLocals;
                                UiHelpers.set(setLocals, composer, locals);
                                Integer keyHashValue = keyHash;
                                NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                                UiHelpers.set(setKeyHash, composer, keyHashValue);
                                UiHelpers.refreshKeyHash(composer);
                                NodeSetter setModifier = LayoutConstants.setModifier;
                                UiHelpers.set(setModifier, composer, materialized);
                                VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                                // The header row holds the habit icon and the title column, 12
                                // apart and centered vertically. It is closed by the second
                                // end(true) after the badge.
                                MeasurePolicy headerPolicy = RowPolicies.rowPolicy(
                                        new SpacedArrangement(12.0F, new Placement(2)), centerVertically, composer, 54);
                                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap headerLocals = composer.currentLocals();
                                UiModifier headerModifier = Modifiers.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiHelpers.set(setMeasurePolicy, composer, headerPolicy);
                                UiHelpers.set(setLocals, composer, headerLocals);
                                ComposeSupport.writeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                                UiHelpers.set(setModifier, composer, headerModifier);
                                // Draws the habit icon at size 52.
                                HabitIcon.draw(habit, 52, composer, 48, 0);
                                MeasurePolicy titlePolicy = ColumnPolicies.columnPolicy(Layouts.topArrangement,
                                        startAlignment, composer, 0);
                                int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap titleLocals = composer.currentLocals();
                                UiModifier titleModifier = Modifiers.materialize(composer, modifier);
                                // The title column is closed by the first of the two end(true)
                                // calls after the badge.
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiHelpers.set(setMeasurePolicy, composer, titlePolicy);
                                UiHelpers.set(setLocals, composer, titleLocals);
                                ComposeSupport.writeKeyHash(titleKeyHash, composer, setKeyHash, composer);
                                UiHelpers.set(setModifier, composer, titleModifier);
                                double target = habit.target;
                                int count = habit.frequencyCount;
                                // The kind ordinal picks the target text. Ordinal 0 gives none.
                                // Ordinal 1 gives the formatted number, plus a space and the unit
                                // when the unit is not blank. Ordinal 2 gives the formatted
                                // duration. Both non-empty forms end with " · " so the frequency
                                // can follow. Any other ordinal calls noWhenBranch and returns
                                // null.
                                int kindIndex = kind.ordinal();
                                // This empty string is reused further down for the total text when
                                // the unit is blank.
                                String blank = "";
                                String targetText;
                                if (kindIndex != 0) {
                                    if (kindIndex != 1) {
                                        if (kindIndex != 2) {
                                            Placement.noWhenBranch();
                                            return null;
                                        }
                                        targetText = Formats.formatDuration(target).concat(" \u00b7 ");
                                    } else {
                                        // Worked: a target of 5 with unit "km" gives the formatted
                                        // 5, then " km", then " · ". With a blank unit the middle
                                        // part is empty.
                                        targetText = ComposeSupport.concat3(Formats.formatNumber(target),
                                                StringsKt.isBlank(unitLabel) ? "" : " ".concat(unitLabel), " \u00b7 ");
                                    }
                                } else {
                                    targetText = "";
                                }
                                // The repeat mode ordinal picks the frequency text. Ordinal 0
                                // gives a fixed string, 1 gives the chosen weekdays, and 2, 3 and
                                // 4 give plural strings filled with frequencyCount. Each case runs
                                // in its own replace group, and any other ordinal returns null
                                // after an empty group.
                                int modeIndex = habit.repeatMode.ordinal();
                                String frequencyText;
                                if (modeIndex != 0) {
                                    if (modeIndex != 1) {
                                        if (modeIndex != 2) {
                                            if (modeIndex != 3) {
                                                if (modeIndex != 4) {
                                                    composer.startReplaceGroup(1706387875);
                                                    composer.end(false);
                                                    Placement.noWhenBranch();
                                                    return null;
                                                }
                                                composer.startReplaceGroup(1706407740);
                                                // The count serves both as the plural selector and
                                                // as the only format argument.
                                                frequencyText = Res.plural(2131623936, count, new Object[]{count},
                                                        composer);
                                                composer.end(false);
                                            } else {
                                                composer.startReplaceGroup(1706403967);
                                                frequencyText = Res.plural(2131623941, count, new Object[]{count},
                                                        composer);
                                                composer.end(false);
                                            }
                                        } else {
                                            composer.startReplaceGroup(1706400126);
                                            frequencyText = Res.plural(2131623942, count, new Object[]{count},
                                                    composer);
                                            composer.end(false);
                                        }
                                    } else {
                                        composer.startReplaceGroup(1358514938);
                                        // Walks day indexes 0 through 6 inclusive, seven in all.
                                        IntRange days = new IntRange(0, 6);
                                        ArrayList selectedDays = new ArrayList<>();
                                        Iterator iterator = days.iterator();
                                        while (iterator.hasNext()) {
                                            Object day = iterator.next();
                                            // Worked: a mask of 5, binary 101, keeps indexes 0 and
                                            // 2. A mask of 0 keeps nothing, so the joined text is
                                            // empty.
                                            int dayIndex = ((Number) day).intValue();
                                            // Each bit of the mask marks one selected weekday
                                            if ((habit.weekdayMask >> dayIndex & 1) == 1) {
                                                selectedDays.add(day);
                                            }
                                        }
                                        // The formatter is built once for this position and turns
                                        // each kept index into text for joinToString, which
                                        // separates the results with single spaces.
                                        Object dayFormatter = composer.rememberedValue();
                                        if (dayFormatter == empty) {
                                            dayFormatter = new WeekdayFormatter(9, (byte) 0);
                                            composer.updateRememberedValue(dayFormatter);
                                        }
                                        frequencyText = CollectionText.joinToString(selectedDays, " ", null, null,
                                                (Function1) dayFormatter, 30);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(1706388719);
                                    frequencyText = Res.string(2131755130, composer);
                                    composer.end(false);
                                }
                                // Target and frequency are shown as one line, the target part
                                // ending in " · " when present.
                                Texts.text(Intrinsics.stringPlus(targetText, frequencyText), null, 0L, 0L, null, 0L, null,
                                        0L, 0, false, 0, 0, Themes.typography(composer).summaryStyle, composer,
                                        0, 0, 131070);
                                // The description line appears only when the description is not
                                // blank. Both branches open a group and share the end call after
                                // the if.
                                if (!StringsKt.isBlank(habit.description)) {
                                    composer.startReplaceGroup(104576778);
                                    String description = habit.description;
                                    TypeStyle captionStyle = Themes.typography(composer).captionStyle;
                                    Texts.text(description, null,
                                            ((Palette) composer.consume(Palettes.local)).secondaryText, 0L, null, 0L,
                                            null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                                } else {
                                    composer.startReplaceGroup(99918222);
                                }
                                composer.end(false);
                                // A flagged habit shows a badge string in the palette's accent
                                // color; otherwise an empty group is opened.
                                if (habit.flagged) {
                                    composer.startReplaceGroup(104779022);
                                    String badge = Res.string(2131755052, composer);
                                    TypeStyle badgeStyle = Themes.typography(composer).badgeStyle;
                                    Texts.text(badge, null, ((Palette) composer.consume(Palettes.local)).accent, 0L,
                                            null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer,
                                            0, 0, 131066);
                                } else {
                                    composer.startReplaceGroup(99918222);
                                }
                                composer.end(false);
                                // These two ends close the title column and then the header row.
                                composer.end(true);
                                composer.end(true);
                                // The streak row shows the current and longest streak cards 8
                                // apart and top-aligned. Each card gets its own WeightModifier of
                                // 1.
                                SpacedArrangement cardSpacing = new SpacedArrangement(8.0F, new Placement(2));
                                VerticalAlignment topAlignment = LayoutConstants.topAlignment;
                                MeasurePolicy streakPolicy = RowPolicies.rowPolicy(cardSpacing, topAlignment, composer, 6);
                                int streakKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap streakLocals = composer.currentLocals();
                                UiModifier streakModifier = Modifiers.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiHelpers.set(setMeasurePolicy, composer, streakPolicy);
                                UiHelpers.set(setLocals, composer, streakLocals);
                                ComposeSupport.writeKeyHash(streakKeyHash, composer, setKeyHash, composer);
                                UiHelpers.set(setModifier, composer, streakModifier);
                                // Both streak values are formatted with the unit from the same
                                // StreakResult.
                                StatCards.statCard(new WeightModifier(1.0F, true), Res.string(2131755102, composer),
                                        StatCards.formatStreak(streak.current, streakUnit, composer), color, composer, 0);
                                StatCards.statCard(new WeightModifier(1.0F, true), Res.string(2131755063, composer),
                                        StatCards.formatStreak(streak.longest, streakUnit, composer), color, composer, 0);
                                // Closes the streak row.
                                composer.end(true);
                                // The second row holds the completion rate card and the success
                                // count card.
                                MeasurePolicy ratePolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Placement(2)),
                                        topAlignment, composer, 6);
                                int rateKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rateLocals = composer.currentLocals();
                                UiModifier rateModifier = Modifiers.materialize(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiHelpers.set(setMeasurePolicy, composer, ratePolicy);
                                UiHelpers.set(setLocals, composer, rateLocals);
                                ComposeSupport.writeKeyHash(rateKeyHash, composer, setKeyHash, composer);
                                UiHelpers.set(setModifier, composer, rateModifier);
                                // The rate is shown as a whole percent by truncation. A rate of
                                // 0.5 gives "50 %", and 0.999 gives 99.9 cast to 99, so "99 %". A
                                // null rate shows an en dash.
                                StatCards.statCard(new WeightModifier(1.0F, true), Res.string(2131755249, composer),
                                        rate != null ? (int) (rate.floatValue() * 100.0F) + " %" : "\u2013", color,
                                        composer, 0);
                                WeightModifier countWeight = new WeightModifier(1.0F, true);
                                String countLabel = Res.string(2131755296, composer);
                                // The success count is the number of stored values for this habit
                                // that Emit.isDone accepts, taken over every stored day rather
                                // than the 30-day window. A missing or empty map gives 0.
                                Map dayValues = (Map) checkmarks.get(habitId);
                                int successCount;
                                if (dayValues != null) {
                                    Collection values = dayValues.values();
                                    if (values != null) {
                                        if (!values.isEmpty()) {
                                            successCount = 0;
                                            for (Number value : (Iterable<Number>) values) {
                                                // Because of &&, the increment happens only for done
                                                // values. If the count ever passes Integer.MAX_VALUE
                                                // it wraps negative, and the check throws
                                                // ArithmeticException instead of showing a wrong
                                                // number.
                                                if (Emit.isDone(habit, value.doubleValue())
                                                        && ++successCount < 0) {
                                                    throw new ArithmeticException("Count overflow has happened.");
                                                }
                                            }
                                        } else {
                                            successCount = 0;
                                        }
                                    } else {
                                        successCount = 0;
                                    }
                                } else {
                                    successCount = 0;
                                }
                                StatCards.statCard(countWeight, countLabel, String.valueOf(successCount), color,
                                        composer, 0);
                                // Closes the rate row.
                                composer.end(true);
                                // Habits other than yes/no get a line with the total of their
                                // values over the 30-day window. Yes/no habits get an empty group
                                // under a different key.
                                if (kind != HabitType.YES_NO) {
                                    composer.startReplaceGroup(-796556897);
                                    LocalDate totalStart = today.minusDays(29L);
                                    Map recentValues = (Map) checkmarks.get(habitId);
                                    Set entrySet;
                                    double total;
                                    if (recentValues != null && (entrySet = recentValues.entrySet()) != null) {
                                        ArrayList inRange = new ArrayList<>();
                                        for (Object item : entrySet) {
                                            Map.Entry entry = (Map.Entry) item;
                                            // Entries are filtered by epoch day, inclusive at both
                                            // ends. Worked: if today is epoch day 100, the start
                                            // is 71, so keys 71 through 100 are kept and keys 70
                                            // and 101 are dropped.
                                            long startDay = totalStart.toEpochDay();
                                            long endDay = today.toEpochDay();
                                            long day = ((Number) entry.getKey()).longValue();
                                            if (startDay <= day && day <= endDay) {
                                                inRange.add(item);
                                            }
                                        }
                                        // The kept values are summed as doubles. With no map, or
                                        // no entries in range, the total is 0.0.
                                        int size = inRange.size();
                                        total = 0.0;
                                        int index = 0;
                                        while (index < size) {
                                            Object item = inRange.get(index);
                                            index++;
                                            total += ((Number) ((Map.Entry) item).getValue()).doubleValue();
                                        }
                                    } else {
                                        total = 0.0;
                                    }
                                    // Duration habits show the total through formatDuration. Other
                                    // kinds show the formatted number, followed by a space and the
                                    // unit when the unit is not blank and by nothing when it is
                                    // blank.
                                    String totalText = Res.format(2131755279,
                                            new Object[]{kind == HabitType.DURATION ? Formats.formatDuration(total)
                                            : Formats.formatNumber(total).concat(!StringsKt.isBlank(unitLabel)
                                                    ? " ".concat(unitLabel) : blank)}, composer);
                                    TypeStyle dateStyle = Themes.typography(composer).dateStyle;
                                    Texts.text(totalText, null,
                                            ((Palette) composer.consume(Palettes.local)).secondaryText, 0L, null, 0L,
                                            null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
                                } else {
                                    composer.startReplaceGroup(-802322060);
                                }
                                composer.end(false);
                                // The palette key is kept in a local because the progress card and
                                // the calendar hint below both read the palette through it.
                                LocalKey paletteKey = Palettes.local;
                                // The progress card uses the palette's cardSurface color and
                                // corners rounded by 20. Its content lambda gets the completion
                                // flag, Stats, the calculator and firstState.
                                CardPalette cardColors = CardPalettes.of(((Palette) composer.consume(paletteKey)).cardSurface,
                                        composer);
                                Cards.card(null, CornerShapes.rounded(20.0F), cardColors, null,
                                        Layouts.composableLambda(777795708,
                                                new ProgressContent(completedToday, stats, calculator, firstState),
                                                composer),
                                        composer, 196608, 25);
                                Texts.text(Res.string(2131755066, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                        false, 0, 0, Themes.typography(composer).sectionStyle, composer, 0, 0, 131070);
                                // A caption under the calendar title, drawn in the secondary text
                                // color.
                                String calendarHint = Res.string(2131755067, composer);
                                TypeStyle captionStyle = Themes.typography(composer).captionStyle;
                                Texts.text(calendarHint, null, ((Palette) composer.consume(paletteKey)).secondaryText,
                                        0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                                // Weeks in the calendar start on Sunday when the settings say so
                                // and on Monday otherwise.
                                LocalDate calendarToday = calculator.today;
                                DayOfWeek firstDay = ((AppSettings) settings.getValue()).weekStartsSunday
                                        ? DayOfWeek.SUNDAY : DayOfWeek.MONDAY;
                                // Uses | rather than ||, so both change checks run on every pass
                                // whatever the first one returns, keeping the sequence of composer
                                // calls fixed. The day value function is rebuilt when either the
                                // calculator instance or the habit changed.
                                boolean dayValueChanged = composer.changedInstance(calculator) | composer.changed(habit);
                                Object dayValue = composer.rememberedValue();
                                if (dayValueChanged || dayValue == empty) {
                                    dayValue = new DualAction(20, calculator, habit);
                                    composer.updateRememberedValue(dayValue);
                                }
                                Function1 dayValueOf = (Function1) dayValue;
                                Object onDayClick = composer.rememberedValue();
                                // The selected-day state feeds both the calendar clicks and the
                                // note cards, and a non-null value opens the entry form further
                                // down.
                                SettableValue selectedDay = secondState;
                                if (onDayClick == empty) {
                                    // Built once for its position, the day click callback works on
                                    // the selected-day state.
                                    onDayClick = new StateUpdate(selectedDay, 6);
                                    composer.updateRememberedValue(onDayClick);
                                }
                                LayoutKit.calendar(calendarToday, firstDay, color, dayValueOf, (Function1) onDayClick,
                                        null, composer, 196656, 64);
                                Texts.text(Res.string(2131755079, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                        false, 0, 0, Themes.typography(composer).sectionStyle, composer, 0, 0, 131070);
                                // The history chart gets the calculator and a series built from
                                // the habit, drawn in the habit color.
                                Layouts.historyChart(calculator, HabitSeries.of(habit), color, null, composer, 0);
                                // The recent notes list is cached and rebuilt only when the
                                // calculator changed or nothing was stored. habitId is boxed to
                                // Long for the lookup, and a missing map is treated as an empty
                                // one.
                                boolean notesChanged = composer.changed(calculator);
                                Object notesValue = composer.rememberedValue();
                                if (notesChanged || notesValue == empty) {
                                    Map notes = (Map) calculator.notesByHabit.get(habitId);
                                    // Sorts the entries with EntryComparator and keeps at most the
                                    // first 15. Twenty notes yield 15, and three notes yield all
                                    // 3.
                                    notesValue = CollectionsKt.take(
                                            CollectionsKt.sortedWith(
                                                    (Iterable) (notes == null ? MapsKt.emptyMap() : notes).entrySet(),
                                                    new EntryComparator(8)), 15);
                                    composer.updateRememberedValue(notesValue);
                                }
                                List recentNotes = (List) notesValue;
                                // The section title and cards appear only when there is at least
                                // one note. The empty case opens a group with the same key as the
                                // empty total group above.
                                if (!recentNotes.isEmpty()) {
                                    composer.startReplaceGroup(-793685646);
                                    Texts.text(Res.string(2131755225, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                                            false, 0, 0, Themes.typography(composer).sectionStyle, composer, 0, 0,
                                            131070);
                                    // Each note becomes a clickable card. The remember call sits
                                    // inside the loop, so each card reads its own position and the
                                    // number of notes decides how many of these positions are
                                    // read.
                                    for (Map.Entry entry : (List<Map.Entry>) recentNotes) {
                                        long day = ((Number) entry.getKey()).longValue();
                                        String note = (String) entry.getValue();
                                        CardPalette noteColors = CardPalettes.of(
                                                ((Palette) composer.consume(Palettes.local)).cardSurface, composer);
                                        // The click callback is rebuilt when this card's epoch day
                                        // differs from the last pass. It pairs that day with the
                                        // selected-day state through DateSelect.
                                        boolean dayChanged = composer.changedLong(day);
                                        Object onNoteClick = composer.rememberedValue();
                                        if (dayChanged || onNoteClick == empty) {
                                            onNoteClick = new DateSelect(day, selectedDay);
                                            composer.updateRememberedValue(onNoteClick);
                                        }
                                        Cards.clickableCard((Function0) onNoteClick, null, false, null, noteColors, null,
                                                Layouts.composableLambda(-817381300, new NoteContent(day, color, note),
                                                        composer),
                                                composer, 100663296);
                                    }
                                } else {
                                    composer.startReplaceGroup(-802322060);
                                }
                                composer.end(false);
                                // The edit callback is rebuilt when the Stats instance or the
                                // habit changed, again with | so both checks always run. The
                                // outlined button fills the width.
                                boolean editChanged = composer.changedInstance(stats) | composer.changed(habit);
                                Object onEdit = composer.rememberedValue();
                                if (editChanged || onEdit == empty) {
                                    onEdit = new PairAction(18, stats, habit);
                                    composer.updateRememberedValue(onEdit);
                                }
                                Buttons.outlinedButton((Function0) onEdit, FillModifiers.fillWidth, false, null, null,
                                        null, null, Layouts.composableLambda(525563004, new ButtonContent(habit, 0),
                                                composer),
                                        composer, 805306416, 508);
                                // Closes the scrolling content column, so the entry form and
                                // dialogs below are emitted after it rather than inside it.
                                composer.end(true);
                                // A non-null selected date opens the entry form for that date.
                                // Null opens only an empty group, whose key differs by one from
                                // the open case.
                                LocalDate selected = (LocalDate) selectedDay.getValue();
                                if (selected == null) {
                                    composer.startReplaceGroup(-590917320);
                                } else {
                                    composer.startReplaceGroup(-590917319);
                                    Double entryValue = calculator.getValue(habit, selected);
                                    // A date with no stored value opens the form with an amount of
                                    // 0.0.
                                    double amount = entryValue != null ? entryValue.doubleValue() : 0.0;
                                    String entryNote = calculator.getNote(habit, selected);
                                    Object onEntryDismiss = composer.rememberedValue();
                                    if (onEntryDismiss == empty) {
                                        // Built once for its position, the dismiss callback works
                                        // on the selected-day state that opened the form.
                                        onEntryDismiss = new StateDismiss(selectedDay, 5);
                                        composer.updateRememberedValue(onEntryDismiss);
                                    }
                                    Function0 dismissEntry = (Function0) onEntryDismiss;
                                    // The save callback captures Stats, the selected date and the
                                    // selected-day state. It is rebuilt when either of the first
                                    // two is a different instance, again checked with | so both
                                    // checks run.
                                    boolean entrySaveChanged = composer.changedInstance(stats)
                                            | composer.changedInstance(selected);
                                    Object onEntrySave = composer.rememberedValue();
                                    if (entrySaveChanged || onEntrySave == empty) {
                                        onEntrySave = new TripleAction(stats, selected, selectedDay, 8);
                                        composer.updateRememberedValue(onEntrySave);
                                    }
                                    HabitSlots.entryDialog(habit, selected, amount, entryNote, dismissEntry,
                                            (Function2) onEntrySave, composer, 24576);
                                }
                                composer.end(false);
                                // firstState is unboxed as a Boolean here, so it must hold a
                                // non-null Boolean in this variant. True shows the alert dialog.
                                if ((Boolean) firstState.getValue()) {
                                    composer.startReplaceGroup(-590528269);
                                    Object onDialogDismiss = composer.rememberedValue();
                                    if (onDialogDismiss == empty) {
                                        // Built once for its position, dismissing works on the
                                        // same state that shows the dialog.
                                        onDialogDismiss = new StateDismiss(firstState, 6);
                                        composer.updateRememberedValue(onDialogDismiss);
                                    }
                                    // Two composable lambdas fill the dialog, one built with
                                    // Stats, the calculator and firstState, the other with
                                    // firstState and thirdState. The fixed header and body slots
                                    // come from Buttons.
                                    Cards.alertDialog((Function0) onDialogDismiss,
                                            Layouts.composableLambda(-584230118,
                                                    new TripleAction(stats, calculator, firstState, 7), composer),
                                            null,
                                            Layouts.composableLambda(1742932252,
                                                    new LabelContent(14, firstState, thirdState), composer),
                                            Buttons.dialogHeader, Buttons.dialogBody, null, 0L, 0L,
                                            0L, 0L, null, composer, 1772598, 16276);
                                } else {
                                    composer.startReplaceGroup(-600560706);
                                }
                                composer.end(false);
                                // thirdState is unboxed the same way, and true shows the date
                                // picker.
                                if ((Boolean) thirdState.getValue()) {
                                    composer.startReplaceGroup(-589866233);
                                    // The picker is given seven days after today as its latest
                                    // date.
                                    LocalDate latestDate = today.plusDays(7L);
                                    Object onPickerDismiss = composer.rememberedValue();
                                    if (onPickerDismiss == empty) {
                                        onPickerDismiss = new StateDismiss(thirdState, 4);
                                        composer.updateRememberedValue(onPickerDismiss);
                                    }
                                    Function0 dismissPicker = (Function0) onPickerDismiss;
                                    boolean pickChanged = composer.changedInstance(stats)
                                            | composer.changedInstance(calculator);
                                    Object onPick = composer.rememberedValue();
                                    if (pickChanged || onPick == empty) {
                                        // The pick callback is rebuilt when Stats or the
                                        // calculator is a different instance, and it captures
                                        // thirdState with them.
                                        onPick = new PickAction(stats, calculator, thirdState, 12);
                                        composer.updateRememberedValue(onPick);
                                    }
                                    // The picker gets the latest date, the cached dismiss callback
                                    // and the pick callback.
                                    HabitUi.pickDateDialog(latestDate, dismissPicker, (Function1) onPick, composer, 48);
                                } else {
                                    composer.startReplaceGroup(-600560706);
                                }
                                composer.end(false);
                            } else {
                                // A null habit draws the placeholder over the padded, filled area,
                                // under the same group key as the null-calculator case below.
                                composer.startReplaceGroup(-596714722);
                                Placeholder.show(LayoutKit.paddingValues(modifier, padding).then(FillModifiers.fillSize),
                                        composer, 0);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-596714722);
                            Placeholder.show(LayoutKit.paddingValues(modifier, padding).then(FillModifiers.fillSize),
                                    composer, 0);
                            composer.end(false);
                        }
                    } else {
                        // Skipping leaves the nodes from the previous pass unchanged.
                        composer.skipToGroupEnd();
                    }
                    // Both branches return Unit after a normal pass.
                    return done;
                }
        }
    }

    /**
     * Builds the detail variant. The calculator goes into subject, Stats into handler and the
     * settings holder into extra, and state 1 sends invoke to the default branch; habit may be
     * null here.
     */
    public HabitContent(HabitProgressCalculator calculator, Habit habit, Stats stats, SettableValue firstState,
            SettableValue settings, SettableValue secondState, SettableValue thirdState) {
        state = 1;
        this.subject = calculator;
        this.habit = habit;
        this.handler = stats;
        this.firstState = firstState;
        this.extra = settings;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
