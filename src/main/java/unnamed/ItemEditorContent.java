/*
 * Compose content lambda that draws the item editor form inside a panel scope. If visibleState is
 * false it draws only a padded placeholder. Otherwise it emits one card-styled column holding the
 * name and description fields, several titled sections, and value fields that depend on the item
 * type. It also emits a frequency-specific input, a level picker and action buttons. Each input's
 * callback wraps onEvent and is cached in the composer's remembered slot, rebuilt only when its
 * keys change. Every startNode is closed by a later endReplaceableGroup(true), and every
 * startReplaceableGroup by an endReplaceableGroup(false), so any added branch must keep these
 * pairs balanced.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

public final class ItemEditorContent implements Function3 {
    /**
     * Its Boolean value selects the placeholder path or the full form.
     */
    public final Picker visibleState;
    /**
     * Shared by every cached callback below. Its id also decides whether the alternate and delete
     * buttons are shown.
     */
    public final EventHandler onEvent;
    public final Function0 onClick;
    /**
     * Read again with getValue at each use rather than once. Each field therefore shows the
     * ItemData value current at that point of the composition.
     */
    public final Picker itemState;
    /**
     * Holds a List; only a non-empty list adds the section built from it.
     */
    public final Picker itemsState;
    public final Context context;
    public final Navigator theme;
    /**
     * Handed to ContentLambda for the last titled section.
     */
    public final SettableValue onRemove;
    /**
     * Captured only by the delete action, which is cached with no key.
     */
    public final SettableValue onDelete;

    public ItemEditorContent(SettableValue visibleState, EventHandler onEvent, Function0 onClick, SettableValue itemState, SettableValue itemsState, Context context, Navigator theme, SettableValue onRemove, SettableValue onDelete) {
        this.visibleState = visibleState;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.itemState = itemState;
        this.itemsState = itemsState;
        this.context = context;
        this.theme = theme;
        this.onRemove = onRemove;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Slot modifierSlot = Theme.modifierSlot;
        Slot contentSlot = Theme.contentSlot;
        Slot keySlot = Theme.keySlot;
        Slot layoutSlot = Theme.layoutSlot;
        ContentPadding panel = (ContentPadding) scopeObject;
        Compose composer = (Compose) composerObject;
        int intValue = (Integer) changedObject;
        Alignment alignment = Theme.alignment;
        panel.getClass();
        // When neither bit 2 nor bit 4 of the changed flags is set, the caller gave no answer
        // about the panel. The composer is asked instead, and 4 (changed) or 2 (unchanged) is
        // recorded. For example, flags 0 with a changed panel become 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(panel) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 are exactly 0x12. Flags 2 | 16 = 18
        // give false, while 18 | 1 = 19 gives true. When shouldExecute returns false, the whole
        // form is skipped through skipToGroupEnd below.
        boolean shouldCompose = composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            // The unboxing requires visibleState to hold a non-null Boolean.
            boolean booleanValue = (Boolean) this.visibleState.getValue();
            EmptyModifier spacing = EmptyModifier.instance;
            // The hidden path gets its own replaceable group and returns Unit at once, so none of
            // the column, node or remembered values below are touched.
            if (!booleanValue) {
                composer.startReplaceableGroup(1736073182);
                Placeholder.draw(Layout.fillWidth(spacing, panel).padding(Sizes.DEFAULT), composer, 0);
                composer.endReplaceableGroup(false);
                return unit;
            }
            composer.startReplaceableGroup(1730913790);
            composer.endReplaceableGroup(false);
            // The modifier chain fills the panel width, applies default padding, adds the
            // background, turns it into a card with the theme shape, and then pads the content by
            // 16 on the inside.
            Padding padding = Layout.padding(Arrangement.card(Arrangement.background(Layout.fillWidth(spacing, panel).padding(Sizes.DEFAULT), Arrangement.BACKGROUND), Arrangement.shape(composer), true), 16.0F);
            // Column measure policy with 14 dp between children. Every section emitted up to the
            // endReplaceableGroup(true) near the end becomes a child.
            MeasurePolicy box = ColumnPolicies.columnPolicy(Lambdas.dp(14.0F), Theme.rowAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalsMap key = composer.currentCompositionKey();
            Padding padding2 = Arrangement.modifierFor(composer, padding);
            Inspection.companion.getClass();
            // Node emission always follows this order: startNode, then createNode on the first
            // composition (inserting) or useNode on later ones, then set the layout policy, the
            // locals, the composition hash and the modifier. The row and weekday nodes below
            // repeat the same sequence.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = UiNodes.factory;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Emit.set(layoutSlot, composer, box);
            Emit.set(keySlot, composer, key);
            Counter.update(hashCode, composer, contentSlot, composer);
            Emit.set(modifierSlot, composer, padding2);
            Picker item = this.itemState;
            String name = ((ItemData) item.getValue()).name;
            Dimens fullWidth = Sizes.FULL_WIDTH;
            EventHandler handler = this.onEvent;
            boolean handlerChanged = composer.changedInstance(handler);
            // On the first composition rememberedValue returns EmptyMarker.INSTANCE. A new
            // callback is then built and stored, and later compositions reuse the stored one until
            // the handler instance changes.
            Object onNameChange = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.INSTANCE;
            if (handlerChanged || onNameChange == empty) {
                // Each field passes a different second argument to EventLambda around the same
                // handler: 0 for name, 5 for description, 6, 7 and 8 for the three value fields, 1
                // to 3 for the interval pickers, and 4 for level.
                onNameChange = new EventLambda(handler, 0);
                composer.updateRememberedValue(onNameChange);
            }
            Emit.textField(name, (Function1) onNameChange, fullWidth, false, null, Lambdas.nameLabel, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257464);
            Resources.sectionTitle(2131755147, 0, composer);
            EventHandler sameHandler;
            CursorUtil.show(null, Lambdas.dp(8.0F), Lambdas.dp(8.0F), null, 0, 0, Lambdas.composable(1317495305, new ItemLambda(sameHandler = handler, item, 1), composer), composer, 1573296,
                    57);
            Resources.sectionTitle(2131755145, 0, composer);
            EventHandler events;
            CursorUtil.show(null, Lambdas.dp(10.0F), Lambdas.dp(10.0F), null, 0, 0, Lambdas.composable(-1897818766, new ItemLambda(events = sameHandler, item, 2), composer), composer,
                    1573296, 57);
            String description = ((ItemData) item.getValue()).description;
            boolean descriptionHandlerChanged = composer.changedInstance(events);
            Object onDescriptionChange = composer.rememberedValue();
            if (descriptionHandlerChanged || onDescriptionChange == empty) {
                onDescriptionChange = new EventLambda(events, 5);
                composer.updateRememberedValue(onDescriptionChange);
            }
            Emit.textField(description, (Function1) onDescriptionChange, fullWidth, false, null, Lambdas.descriptionLabel, null, false, null, null, null, true, 0, 0, null, null, composer,
                    1573248, 12582912, 8257464);
            Picker items = this.itemsState;
            // An empty list still opens and closes a group, keyed -1291341356. The same key is
            // used by the other absent branches (no value row, no extra buttons).
            if (!((List) items.getValue()).isEmpty()) {
                composer.startReplaceableGroup(-1283758942);
                CursorUtil.show(null, Lambdas.dp(8.0F), null, null, 0, 0, Lambdas.composable(-207628082, new ItemLambda(items, events), composer), composer, 1572912, 61);
            } else {
                composer.startReplaceableGroup(-1291341356);
            }
            composer.endReplaceableGroup(false);
            Resources.sectionTitle(2131755149, 0, composer);
            CursorUtil.show(null, Lambdas.dp(8.0F), null, null, 0, 0, Lambdas.composable(1509110993, new ItemLambda(events, item, 4), composer), composer, 1572912, 61);
            // Only types other than YES_NO get a row of value fields. QUANTITY adds a unit field
            // between the primary and secondary fields.
            if (((ItemData) item.getValue()).type != HabitType.YES_NO) {
                composer.startReplaceableGroup(-1282907372);
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Lambdas.dp(8.0F), alignment, composer, 6);
                int rowHash = Long.hashCode(composer.compositionKey);
                LocalsMap rowKey = composer.currentCompositionKey();
                Padding rowModifier = Arrangement.modifierFor(composer, spacing);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Emit.set(layoutSlot, composer, rowPolicy);
                Emit.set(keySlot, composer, rowKey);
                Counter.update(rowHash, composer, contentSlot, composer);
                Emit.set(modifierSlot, composer, rowModifier);
                String primaryValue = ((ItemData) item.getValue()).primaryValue;
                KeyboardSettings primaryShape = new KeyboardSettings(9, 123);
                // True when parsedPrimaryValue returns null, so text that does not parse is passed
                // to textField as a flag, separate from the raw string shown.
                boolean primaryInvalid = ((ItemData) item.getValue()).parsedPrimaryValue() == null;
                WeightModifier primaryBorder = new WeightModifier(1.0F, true);
                boolean primaryHandlerChanged = composer.changedInstance(events);
                Object onPrimaryChange = composer.rememberedValue();
                if (primaryHandlerChanged || onPrimaryChange == empty) {
                    onPrimaryChange = new EventLambda(events, 6);
                    composer.updateRememberedValue(onPrimaryChange);
                }
                Emit.textField(primaryValue, (Function1) onPrimaryChange, primaryBorder, false, null, Lambdas.composable(-2127025026, new Callback(18, item), composer), null, primaryInvalid, null, primaryShape, null, true,
                        0, 0, null, null, composer, 1572864, 12779520, 8216504);
                // Only QUANTITY shows the unit field. Other non-YES_NO types open an empty group
                // so that the group count stays the same.
                if (((ItemData) item.getValue()).type == HabitType.QUANTITY) {
                    composer.startReplaceableGroup(-1265120571);
                    String unitText = ((ItemData) item.getValue()).unit;
                    WeightModifier unitBorder = new WeightModifier(1.0F, true);
                    boolean unitHandlerChanged = composer.changedInstance(events);
                    Object onUnitChange = composer.rememberedValue();
                    if (unitHandlerChanged || onUnitChange == empty) {
                        onUnitChange = new EventLambda(events, 7);
                        composer.updateRememberedValue(onUnitChange);
                    }
                    Emit.textField(unitText, (Function1) onUnitChange, unitBorder, false, null, Lambdas.unitLabel, null, false, null, null, null, true, 0, 0, null, null,
                            composer, 1572864, 12582912, 8257464);
                } else {
                    composer.startReplaceableGroup(-1274154870);
                }
                composer.endReplaceableGroup(false);
                String secondaryValue = ((ItemData) item.getValue()).secondaryValue;
                KeyboardSettings secondaryShape = new KeyboardSettings(9, 123);
                // Works like primaryInvalid, but for the secondary field.
                boolean secondaryInvalid = ((ItemData) item.getValue()).parsedSecondaryValue() == null;
                WeightModifier secondaryBorder = new WeightModifier(1.0F, true);
                boolean secondaryHandlerChanged = composer.changedInstance(events);
                Object onSecondaryChange = composer.rememberedValue();
                if (secondaryHandlerChanged || onSecondaryChange == empty) {
                    onSecondaryChange = new EventLambda(events, 8);
                    composer.updateRememberedValue(onSecondaryChange);
                }
                Emit.textField(secondaryValue, (Function1) onSecondaryChange, secondaryBorder, false, null, Lambdas.secondaryLabel, null, secondaryInvalid, null, secondaryShape, null, true, 0, 0, null, null, composer,
                        1572864, 12779520, 8216504);
                // Closes the row node opened at the startNode above.
                composer.endReplaceableGroup(true);
            } else {
                composer.startReplaceableGroup(-1291341356);
            }
            // Closes either the value-row group or the empty group opened for YES_NO.
            composer.endReplaceableGroup(false);
            Resources.sectionTitle(2131755146, 0, composer);
            CursorUtil.show(null, Lambdas.dp(8.0F), null, null, 0, 0, Lambdas.composable(621073456, new ItemLambda(events, item, 0), composer), composer, 1572912, 61);
            // Frequency-specific input: weekday toggles or a number picker
            int ordinal = ((ItemData) item.getValue()).frequency.ordinal();
            // Ordinal 0 shows nothing and ordinal 1 shows weekday toggles. Ordinals 2, 3 and 4
            // show a number picker over 1-7, 1-31 and 2-60. Any other ordinal ends at
            // Placement.noWhenBranch, and the method then returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceableGroup(-1288231802);
                                composer.endReplaceableGroup(false);
                                Placement.noWhenBranch();
                                return null;
                            }
                            composer.startReplaceableGroup(-1288182163);
                            int interval = ((ItemData) item.getValue()).interval;
                            // Only the lower bound is enforced here. An interval of 0 or 1 is
                            // shown as 2, while a value above 60 is passed through unchanged.
                            int clampedInterval = interval < 2 ? 2 : interval;
                            IntRange range = new IntRange(2, 60);
                            StringResLambda labels = new StringResLambda(29);
                            boolean pickerHandlerChanged = composer.changedInstance(events);
                            Object onPick = composer.rememberedValue();
                            if (pickerHandlerChanged || onPick == empty) {
                                onPick = new EventLambda(events, 3);
                                composer.updateRememberedValue(onPick);
                            }
                            Resources.numberPicker(clampedInterval, range, labels, (Function1) onPick, composer, 0);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1288190768);
                            int interval = ((ItemData) item.getValue()).interval;
                            IntRange range = new IntRange(1, 31);
                            StringResLambda labels = new StringResLambda(28);
                            boolean pickerHandlerChanged = composer.changedInstance(events);
                            Object onPick = composer.rememberedValue();
                            if (pickerHandlerChanged || onPick == empty) {
                                onPick = new EventLambda(events, 2);
                                composer.updateRememberedValue(onPick);
                            }
                            Resources.numberPicker(interval, range, labels, (Function1) onPick, composer, 0);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(-1288198883);
                        int interval = ((ItemData) item.getValue()).interval;
                        IntRange range = new IntRange(1, 7);
                        StringResLambda labels = new StringResLambda(27);
                        boolean pickerHandlerChanged = composer.changedInstance(events);
                        Object onPick = composer.rememberedValue();
                        if (pickerHandlerChanged || onPick == empty) {
                            onPick = new EventLambda(events, 1);
                            composer.updateRememberedValue(onPick);
                        }
                        Resources.numberPicker(interval, range, labels, (Function1) onPick, composer, 0);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-1280446778);
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Lambdas.daysArrangement, alignment, composer, 6);
                    int rowHash = Long.hashCode(composer.compositionKey);
                    LocalsMap rowKey = composer.currentCompositionKey();
                    Padding rowModifier = Arrangement.modifierFor(composer, fullWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Emit.set(layoutSlot, composer, rowPolicy);
                    Emit.set(keySlot, composer, rowKey);
                    Counter.update(rowHash, composer, contentSlot, composer);
                    Emit.set(modifierSlot, composer, rowModifier);
                    composer.startReplaceableGroup(-851448103);
                    int nextDay;
                    // The loop runs day from 0 to 6 and uses nextDay = day + 1 for DayOfWeek.of,
                    // so bit 0 of daysMask is Monday and bit 6 is Sunday. For example, daysMask 5
                    // (binary 101) marks Monday and Wednesday.
                    for (int day = 0; day < 7; day = nextDay) {
                        // Bit "day" of the mask marks that weekday as selected
                        int selected;
                        if ((((ItemData) item.getValue()).daysMask >> day & 1) == 1) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        nextDay = day + 1;
                        // The narrow name follows the device's default locale. Only the case
                        // mapping at the next step is fixed to Locale.ROOT.
                        String displayName = DayOfWeek.of(nextDay).getDisplayName(TextStyle.NARROW, Locale.getDefault());
                        Padding clipped = Clipping.clip(Sizes.size(spacing, 40.0F), Shapes.ROUND);
                        LocalKey colorsLocal;
                        long background;
                        // Selected days use the accent background and unselected days the muted
                        // one. The colors local chosen here is consumed again for the matching
                        // text color.
                        if (selected != 0) {
                            composer.startReplaceableGroup(-851436487);
                            colorsLocal = Locals.COLORS;
                            background = ((ThemeColors) composer.consume(colorsLocal)).accent;
                        } else {
                            composer.startReplaceableGroup(-851435226);
                            colorsLocal = Locals.COLORS;
                            background = ((ThemeColors) composer.consume(colorsLocal)).muted;
                        }
                        composer.endReplaceableGroup(false);
                        Padding withBackground = Background.fill(clipped, background, BlendMode.MODULATE);
                        // The toggle is keyed on both the handler and the day index. Each of the
                        // seven boxes therefore keeps its own IndexLambda, which is rebuilt if
                        // either key changes.
                        boolean dayChanged = composer.changedInstance(events) | composer.changed(day);
                        Object onToggle = composer.rememberedValue();
                        if (dayChanged || onToggle == empty) {
                            onToggle = new IndexLambda(events, day, 2);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The clickable is applied after the clip and the background, so the tap
                        // area is the 40-size rounded box.
                        Padding clickable = Button.clickable(withBackground, false, null, (Function0) onToggle, 15);
                        MeasurePolicy boxPolicy = Placeholder.remember(Theme.boxAlignment, false);
                        int boxHash = Long.hashCode(composer.compositionKey);
                        LocalsMap boxKey = composer.currentCompositionKey();
                        Padding boxModifier = Arrangement.modifierFor(composer, clickable);
                        Inspection.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Emit.set(layoutSlot, composer, boxPolicy);
                        Emit.set(keySlot, composer, boxKey);
                        Counter.update(boxHash, composer, contentSlot, composer);
                        Emit.set(modifierSlot, composer, boxModifier);
                        displayName.getClass();
                        // Upper-casing with Locale.ROOT gives the same result whatever the default
                        // locale's case rules are.
                        String label = displayName.toUpperCase(Locale.ROOT);
                        label.getClass();
                        long textColor;
                        if (selected != 0) {
                            composer.startReplaceableGroup(2009367059);
                            textColor = ((ThemeColors) composer.consume(colorsLocal)).onAccent;
                        } else {
                            composer.startReplaceableGroup(2009368371);
                            textColor = ((ThemeColors) composer.consume(colorsLocal)).onMuted;
                        }
                        composer.endReplaceableGroup(false);
                        Text.draw(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // Closes the box node for one day.
                        composer.endReplaceableGroup(true);
                    }
                    // Closes the -851448103 group around all seven days, then the row node, then
                    // the ordinal-1 group.
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                }
            } else {
                // Ordinal 0 still opens and closes a group with its own key, even though it draws
                // nothing.
                composer.startReplaceableGroup(-1288174094);
                composer.endReplaceableGroup(false);
            }
            Resources.sectionTitle(2131755143, 0, composer);
            String caption = Strings.resolve(2131755141, composer);
            TypeStyle captionStyle = ((TypeScale) composer.consume(TypographyLocals.local)).textStyle;
            Text.draw(caption, null, ((ThemeColors) composer.consume(Locals.COLORS)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Level is chosen from 0 to 3 and labelled by Formatter(0).
            int level = ((ItemData) item.getValue()).level;
            IntRange levelRange = new IntRange(0, 3);
            Formatter levelFormatter = new Formatter(0);
            boolean levelHandlerChanged = composer.changedInstance(events);
            Object onLevelChange = composer.rememberedValue();
            if (levelHandlerChanged || onLevelChange == empty) {
                onLevelChange = new EventLambda(events, 4);
                composer.updateRememberedValue(onLevelChange);
            }
            Resources.numberPicker(level, levelRange, levelFormatter, (Function1) onLevelChange, composer, 0);
            Resources.sectionTitle(2131755250, 0, composer);
            CursorUtil.show(null, new SpacedArrangement(8.0F, new Placement(2)), new SpacedArrangement(4.0F, new Placement(2)), null, 0, 0,
                    Lambdas.composable(-266964081, new ContentLambda(context, this.theme, item, onRemove, events), composer), composer, 1573296, 57);
            long id = events.id;
            Function0 clickAction = this.onClick;
            // An id of 0 shows neither the alternate nor the delete button. Any other id shows
            // both, above the save button.
            if (id == 0L) {
                composer.startReplaceableGroup(-1291341356);
            } else {
                composer.startReplaceableGroup(-1277013869);
                boolean actionChanged = composer.changedInstance(events) | composer.changed(clickAction);
                Object alternateAction = composer.rememberedValue();
                if (actionChanged || alternateAction == empty) {
                    alternateAction = new ActionLambda(events, clickAction, 0);
                    composer.updateRememberedValue(alternateAction);
                }
                Function0 alternateClick = (Function0) alternateAction;
                Dimens buttonWidth = Sizes.FULL_WIDTH;
                Button.textField(alternateClick, buttonWidth, false, null, null, null, null, Lambdas.alternateActionContent, composer, 805306416, 508);
                // The delete action has no key and is checked only against EmptyMarker. It is
                // built once and keeps the onDelete captured at that time for as long as the
                // composition lives.
                Object deleteAction = composer.rememberedValue();
                if (deleteAction == empty) {
                    deleteAction = new RemoveLambda(onDelete, 10);
                    composer.updateRememberedValue(deleteAction);
                }
                Button.dropdown((Function0) deleteAction, buttonWidth, false, null, null, null, Lambdas.deleteActionContent, composer, 805306422, 508);
            }
            composer.endReplaceableGroup(false);
            // isValid is computed on every composition and passed into the save button call,
            // unlike the constant false given to the buttons above.
            boolean valid = ((ItemData) item.getValue()).isValid();
            Dimens saveWidth = Sizes.FULL_WIDTH;
            boolean saveChanged = composer.changedInstance(events) | composer.changed(clickAction);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                // The save action and the alternate action share the same two keys but use
                // different ActionLambda selectors: 1 for save and 0 for alternate.
                saveAction = new ActionLambda(events, clickAction, 1);
                composer.updateRememberedValue(saveAction);
            }
            Button.checkbox((Function0) saveAction, saveWidth, valid, null, null, null, null, null, Lambdas.saveActionContent, composer, 805306416, 504);
            // Closes the column node opened before the name field.
            composer.endReplaceableGroup(true);
            return unit;
        }
        // Reached only when shouldExecute refused. The composer then skips everything this lambda
        // emitted previously.
        composer.skipToGroupEnd();
        return unit;
    }
}
