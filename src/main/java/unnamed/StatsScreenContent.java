/*
 * Builds several screen bodies behind one Function3, and the kind field picks the branch that
 * invoke runs. The four argument fields carry each branch's fixed inputs from the constructors,
 * and invoke's three parameters carry the values supplied at call time. Kinds 0 and 2 read a
 * HabitProgressCalculator from a state. They show a Placeholder while it is null, and otherwise
 * build either a category-grouped list (kind 0) or a column of completion rates, a calendar, a
 * weekday chart and per-habit rows (kind 2). Kind 1 wires a result holder to an owner's lifecycle,
 * kind 3 checks a label before passing it on, kind 4 returns a modifier instead of Unit, and every
 * other kind shows HabitCharts.day. Cached objects are read back through K and are built and
 * passed to h0 only when K yields EmptyMarker.INSTANCE or a change check over their inputs reports
 * true.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.collections.IntIterator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class StatsScreenContent implements Function3 {
    /**
     * Selects the branch taken in invoke. Values 0 to 4 have their own cases, and every other
     * value falls to the default, which treats the arguments as HabitCharts.day inputs.
     */
    public final int kind;
    /**
     * The argument fields are cast in invoke to the types the current kind expects, so a mismatch
     * between kind and stored types fails with ClassCastException at the cast.
     */
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    /**
     * Fixes kind 3. The constructor's parameter names match the fields they fill, and invoke reads
     * the label from argument0.
     */
    public StatsScreenContent(Function2 argument0, LabeledItemModifier argument1, Function3 argument2, Function0 argument3) {
        this.kind = 3;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    /**
     * Fixes kind 2. Parameters are stored by name rather than by position, so argument2 is filled
     * first.
     */
    public StatsScreenContent(vk1 argument2, vk1 argument3, vk1 argument1, Function1 argument0) {
        this.kind = 2;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument1 = argument1;
        this.argument0 = argument0;
    }

    /**
     * Lets the caller choose any kind with no range check; a value outside 0 to 4 reaches the
     * default branch.
     */
    public StatsScreenContent(Object argument0, Object argument1, Object argument2, Object argument3, int kind) {
        this.kind = kind;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // zh1.a is the base modifier that placeholders and rows extend. It is also what kind 4
        // returns when its conditions fail.
        ci1 modifier = zh1.a;
        Unit unit = Unit.INSTANCE;
        // Each cached value read through K is compared by identity with this marker to tell that
        // nothing has been stored yet.
        EmptyMarker empty = EmptyMarker.INSTANCE;
        Object obj = this.argument3;
        Object obj2 = this.argument2;
        Object obj3 = this.argument1;
        Object obj4 = this.argument0;
        // Never reassigned; kinds 3 and 4 use it only as the true arm of their conditional
        // expressions.
        boolean shouldRebuild = true;

        switch (kind) {
            case 0: {
                Function1 fn0 = (Function1) obj4;
                SharedStateHolder shared = (SharedStateHolder) obj3;
                al2 habitsState = (al2) obj2;
                vk1 sv1 = (vk1) obj;
                ContentPadding pv0 = (ContentPadding) first;
                lp0 cs1 = (lp0) second;
                int i11 = (Integer) third;
                // getClass on a null padding throws NullPointerException, so this branch fails
                // early on null input.
                pv0.getClass();
                // When bits 1 and 2 are both clear, 4 is added if f reports the padding as changed
                // and 2 otherwise. With third 0 and no change, i11 becomes 2.
                if ((i11 & 6) == 0) {
                    i11 |= cs1.f(pv0) ? 4 : 2;
                }
                // The second argument is false only when bit 4 is set, bit 1 is set and bit 0 is
                // clear. For example, third 16 gives i11 18 and false, while third 17 gives 19 and
                // true. When N returns false, only Q runs.
                if (cs1.N(i11 & 1, (i11 & 0x13) != 18)) {
                    // A null calculator shows the Placeholder on the padded modifier and skips the
                    // list entirely.
                    HabitProgressCalculator habitsWithProgress = (HabitProgressCalculator) habitsState.getValue();
                    if (habitsWithProgress == null) {
                        cs1.W(-445972002);
                        Placeholder.show(yy2.b0(modifier, pv0).c(hi2.c), cs1, 0);
                        cs1.p(false);
                    } else {
                        Iterable habits = habitsWithProgress.habits;

                        cs1.W(-449550146);
                        cs1.p(false);
                        // Two passes over the same habits: non-archived ones go to habits_2 and
                        // archived ones to arrayList_2, each kept in source order.
                        ArrayList habits_2 = new ArrayList<>();
                        for (Object task0 : habits) {
                            if (!((Habit) task0).archived) {
                                habits_2.add(task0);
                            }
                        }
                        ArrayList arrayList_2 = new ArrayList<>();
                        for (Object task0 : habits) {
                            if (((Habit) task0).archived) {
                                arrayList_2.add(task0);
                            }
                        }
                        // Active habits grouped by category
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        for (Object task0 : habits_2) {
                            String category = ((Habit) task0).category;

                            // The get-then-put builds one list per category in first-seen order. A
                            // null category becomes its own key, since LinkedHashMap accepts null.
                            Object list2 = linkedHashMap.get(category);
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                                linkedHashMap.put(category, list2);
                            }
                            ((List) list2).add(task0);
                        }
                        // The two SortKeySelector instances are built only when K yields the
                        // marker. No change check guards them, so later calls reuse the first
                        // ones.
                        Object obj8 = cs1.K();
                        if (obj8 == empty) {
                            obj8 = new SortKeySelector(12, (byte) 0);
                            cs1.h0(obj8);
                        }
                        Function1 bi0 = (Function1) obj8;
                        Object obj10 = cs1.K();
                        if (obj10 == empty) {
                            obj10 = new SortKeySelector(13, (byte) 0);
                            cs1.h0(obj10);
                        }
                        Function1[] di0s = {bi0, (Function1) obj10};
                        // compareBy orders keys by the first selector's result and breaks ties
                        // with the second.
                        Comparator cn0 = ComparisonsKt.compareBy(di0s);

                        TreeMap exhaustiveEnumMap = new TreeMap<>(cn0);
                        // TreeMap treats keys equal under cn0 as one key. If two categories give
                        // equal results from both selectors, putAll keeps the first key but holds
                        // the later category's list.
                        exhaustiveEnumMap.putAll(linkedHashMap);

                        String items5 = xl0.H(2131755076, cs1);
                        ci1 items7 = yy2.b0(modifier, pv0).c(hi2.c);
                        ContentPadding contentPadding = yy2.j(0.0F, 0.0F, 0.0F, 96.0F, 7);
                        // Non-short-circuit | runs every check on each pass. sv1 is not among the
                        // checked values, so a change in sv1 alone reuses the stored
                        // CategoryListContent.
                        boolean changed = cs1.h(habits_2) | cs1.h(exhaustiveEnumMap) | cs1.f(items5)
                                | cs1.h(habitsWithProgress) | cs1.f(fn0) | cs1.h(arrayList_2) | cs1.h(shared);
                        Object rememberedValue = cs1.K();
                        if (changed || rememberedValue == empty) {
                            CategoryListContent v0 = new CategoryListContent(habits_2, exhaustiveEnumMap, arrayList_2, items5,
                                    habitsWithProgress, fn0, sv1, shared);
                            cs1.h0(v0);
                            rememberedValue = v0;
                        }
                        // The stored or freshly built CategoryListContent is the Function1 passed
                        // to xl0.a, together with the padded modifier and contentPadding.
                        xl0.a(items7, null, contentPadding, null, null, null, false, null, (Function1) rememberedValue, cs1,
                                384);
                    }
                } else {
                    cs1.Q();
                }
                return unit;
            }
            case 1: {
                // owner may be null, which changes both the lifecycle wiring and the modifier
                // below. state reaches vm only through the StateWriter built with 14.
                HolderOwner owner = (HolderOwner) obj4;
                ci1 baseModifier = (ci1) obj3;
                ResultCallback onResult = (ResultCallback) obj2;
                vk1 state = (vk1) obj;
                HolderScope scope = (HolderScope) first;
                lp0 cs2 = (lp0) second;
                ((Integer) third).getClass();
                Object obj14 = cs2.K();
                if (obj14 == empty) {
                    // vm and its HolderValue wrapper are created once per slot and not rebuilt here,
                    // even if scope or state later differ.
                    obj14 = new ResultHolder(scope, new StateWriter(state, 14));
                    cs2.h0(obj14);
                }
                // mutableState0 wraps vm in a HolderValue inside a StateStream. Like vm, it is
                // built only once, when K yields the marker.
                ResultHolder vm = (ResultHolder) obj14;
                Object obj15 = cs2.K();
                if (obj15 == empty) {
                    obj15 = new StateStream(new HolderValue(vm));
                    cs2.h0(obj15);
                }
                StateStream mutableState0 = (StateStream) obj15;
                // With a null owner only an empty group is emitted and no DisposableEffect is
                // stored.
                if (owner != null) {
                    cs2.W(1743490539);
                    cs2.W(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    LifecycleOwner lifecycleOwner0;
                    // Robolectric reports FINGERPRINT as "robolectric". Under it a
                    // RobolectricLifecycleOwner is created once and kept in the slot instead of
                    // reading a view.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        cs2.W(1345548711);
                        Object obj16 = cs2.K();
                        if (obj16 == empty) {
                            obj16 = new RobolectricLifecycleOwner();
                            cs2.h0(obj16);
                        }
                        lifecycleOwner0 = (RobolectricLifecycleOwner) obj16;
                        cs2.p(false);
                    } else {
                        cs2.W(1345729441);
                        // The view is read through j from ViewLocals.VIEW, and f then decides
                        // whether the cached lifecycle owner is looked up again.
                        View items = (View) cs2.j(ViewLocals.VIEW);
                        boolean viewChanged = cs2.f(items);
                        Object takeIf = cs2.K();
                        // The holder is looked up again only when the view from ViewLocals.VIEW
                        // changes.
                        if (viewChanged || takeIf == empty) {
                            LifecycleOwner existing = null;
                            Object items1_0 = items.getTag(R.id.view_tree_lifecycle_owner);
                            if (items1_0 instanceof LifecycleOwner) {
                                existing = (LifecycleOwner) items1_0;
                            }
                            // Reuse the holder stored on the view, or create and store one
                            if (existing == null) {
                                takeIf = new ViewLifecycleOwner(items);
                                // Storing it under view_tree_lifecycle_owner means a later lookup
                                // on the same view returns this ViewLifecycleOwner instead of
                                // creating another.
                                items.setTag(R.id.view_tree_lifecycle_owner, takeIf);
                            } else {
                                takeIf = existing;
                            }
                            cs2.h0(takeIf);
                        }
                        lifecycleOwner0 = (LifecycleOwner) takeIf;
                        cs2.p(false);
                    }
                    cs2.p(false);
                    // The same four objects serve as the AttachEffect change keys and as the keys
                    // copied for the DisposableEffect check below.
                    Object[] items2_1 = {owner, vm, mutableState0, lifecycleOwner0};

                    boolean keysChanged = cs2.f(owner) | cs2.h(vm) | cs2.h(mutableState0) | cs2.h(lifecycleOwner0);
                    Object takeIf2 = cs2.K();
                    if (keysChanged || takeIf2 == empty) {
                        // AttachEffect receives the owner, vm, mutableState0 and the resolved
                        // lifecycle owner with a trailing 3. It is the Function1 that the
                        // DisposableEffect wraps.
                        AttachEffect attachEffect = new AttachEffect(owner, vm, mutableState0, lifecycleOwner0, 3);
                        cs2.h0(attachEffect);
                        takeIf2 = attachEffect;
                    }
                    Function1 effect = (Function1) takeIf2;
                    Object[] keys = Arrays.copyOf(items2_1, 4);
                    // The key count goes through d before each key goes through f, so a
                    // DisposableEffect is stored again when the count or any key changes. keys is
                    // an Arrays.copyOf copy of items2_1.
                    boolean anyChanged = cs2.d(keys.length);
                    for (Object key : keys) {
                        anyChanged |= cs2.f(key);
                    }
                    Object disposable = cs2.K();
                    if (anyChanged || disposable == empty) {
                        cs2.h0(new DisposableEffect(effect));
                    }
                    cs2.p(false);
                } else {
                    cs2.W(1744076749);
                    cs2.p(false);
                }
                int unusedFlag = q81.a;
                ci1 showSaveFormat4 = baseModifier;
                // OwnerModifier is added only with a non-null owner, and if c returns null the base
                // modifier is kept.
                if (owner != null) {
                    ci1 items4 = showSaveFormat4.c(new OwnerModifier(owner));
                    if (items4 != null) {
                        showSaveFormat4 = items4;
                    }
                }
                // ResultForwarder is rebuilt only when vm or onResult changes. It becomes the
                // Function2 given to HolderContent.show along with mutableState0 and the chosen
                // modifier.
                boolean resultChanged = cs2.f(vm) | cs2.f(onResult);
                Object obj17 = cs2.K();
                if (resultChanged || obj17 == empty) {
                    obj17 = new ResultForwarder(18, vm, onResult);
                    cs2.h0(obj17);
                }
                HolderContent.show(mutableState0, showSaveFormat4, (Function2) obj17, cs2, 8);
                return unit;
            }
            case 2: {
                // Arguments arrive as set by the (vk1, vk1, vk1, Function1) constructor: habit data in
                // argument2, the selected category in argument3, settings in argument1 and the
                // click callback in argument0.
                al2 habitsState = (al2) obj2;
                al2 selectedCategory = (vk1) obj;
                al2 settingsState = (al2) obj3;
                Function1 bi0_3 = (Function1) obj4;
                ContentPadding pv0 = (ContentPadding) first;
                lp0 cs = (lp0) second;
                int i11 = (Integer) third;
                // Same null check and flag-bit steps as kind 0: a null padding throws here, and
                // bits 1 and 2 are filled from f when both are clear.
                pv0.getClass();
                if ((i11 & 6) == 0) {
                    i11 |= cs.f(pv0) ? 4 : 2;
                }
                if (cs.N(i11 & 1, (i11 & 0x13) != 18)) {
                    HabitProgressCalculator habitsWithProgress_1 = (HabitProgressCalculator) habitsState.getValue();
                    if (habitsWithProgress_1 == null) {
                        cs.W(-1091929880);
                        Placeholder.show(yy2.b0(modifier, pv0).c(hi2.c), cs, 0);
                        cs.p(false);
                    } else {
                        // today is read once and anchors every date range in this branch.
                        LocalDate today = habitsWithProgress_1.today;

                        cs.W(-1095296728);
                        cs.p(false);
                        Iterable items2_2 = habitsWithProgress_1.habits;
                        ArrayList items0_1 = new ArrayList<>();
                        for (Object task0 : items2_2) {
                            if (!((Habit) task0).archived) {
                                items0_1.add(task0);
                            }
                        }

                        // categories holds one entry per active habit, duplicates included. Blank
                        // names are then dropped, and distinct plus sorted leave each name once in
                        // natural String order, so "b", "a", "b", " " gives "a", "b".
                        ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items0_1, 10));
                        for (Object task0 : items0_1) {
                            categories.add(((Habit) task0).category);
                        }

                        ArrayList nonBlank = new ArrayList<>();
                        for (Object task0 : categories) {
                            if (!StringsKt.isBlank((String) task0)) {
                                nonBlank.add(task0);
                            }
                        }
                        Collection category = CollectionsKt.sorted(CollectionsKt.distinct(nonBlank));
                        ArrayList items1_1;
                        // A null selection keeps every active habit. Otherwise only habits whose
                        // category equals the selection pass, via Intrinsics.areEqual, so a habit
                        // with a null category never matches a non-null selection.
                        if ((String) selectedCategory.getValue() == null) {
                            items1_1 = items0_1;
                        } else {
                            items1_1 = new ArrayList<>();
                            for (Object title0 : items0_1) {
                                if (Intrinsics.areEqual(((Habit) title0).category, (String) selectedCategory.getValue())) {
                                    items1_1.add(title0);
                                }
                            }
                        }

                        LocalKey colorsLocal = ts.a;
                        // items3_4 is field a of the value read from ts.a. It is passed to the
                        // calendar, to rc3.b and to the weekday chart.
                        long items3_4 = ((rs) cs.j(colorsLocal)).a;
                        ci1 columnModifier = yy2.c0(nz0.G(yy2.b0(modifier, pv0).c(hi2.c), nz0.E(cs), true), 16.0F);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0F, new Placement(2)), bs0.t, cs, 6);
                        int columnHash = Long.hashCode(cs.T);
                        LocalsMap columnLocals = cs.l();
                        ci1 columnMaterialized = nz0.B(cs, columnModifier);
                        Inspection.companion.getClass();
                        // Node setup order: a0, then k with nodeFactory when inserting or k0
                        // otherwise, then measure policy, locals, key hash and modifier written
                        // through hl0.M. The row below repeats this order.
                        cs.a0();
                        boolean inserting = cs.S;
                        NodeFactory nodeFactory = UiNodes.factory;
                        if (inserting) {
                            cs.k(nodeFactory);
                        } else {
                            cs.k0();
                        }
                        ev setMeasurePolicy = bs0.B;
                        hl0.M(setMeasurePolicy, cs, columnPolicy);
                        ev setLocals = bs0.A;
                        hl0.M(setLocals, cs, columnLocals);
                        Integer columnKey = columnHash;
                        ev setKeyHash = bs0.C;
                        hl0.M(setKeyHash, cs, columnKey);
                        hl0.K(cs);
                        ev setModifier = bs0.z;
                        hl0.M(setModifier, cs, columnMaterialized);
                        cs.W(882454224);
                        // Only the unfiltered active list is tested here. With no active habits,
                        // one text is shown and the stats are skipped, but a selection that
                        // matches nothing still builds the stats with an empty items1_1.
                        if (items0_1.isEmpty()) {
                            cs.W(882372662);
                            vs2.b(xl0.H(2131755275, cs), null, ((rs) cs.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, cs, 0, 0, 262138);
                            cs.p(false);
                            cs.p(false);
                        } else {
                            cs.W(878361138);
                            cs.p(false);
                            // Chips appear only when at least one non-blank category exists;
                            // CategoryChipsContent gets the selection state and the sorted names.
                            if (!category.isEmpty()) {
                                cs.W(882576146);
                                CursorUtil.show(null, new SpacedArrangement(8.0F, new Placement(2)), null, null, 0, 0,
                                        rc3.u(-1058824697, new CategoryChipsContent(9, selectedCategory, category), cs),
                                        cs, 1572912, 61);
                            } else {
                                cs.W(878361138);
                            }
                            cs.p(false);
                            // Each of the three rates is recomputed only when the calculator or
                            // the filtered list changes. The start dates are today minus 6, 29 and
                            // 364 days, with today as the end, so for day 400 the starts are days
                            // 394, 371 and 36.
                            boolean z1_2 = cs.f(habitsWithProgress_1) | cs.f(items1_1);
                            Object obj8_1 = cs.K();
                            if (z1_2 || obj8_1 == empty) {
                                LocalDate localDate0 = today.minusDays(6L);
                                localDate0.getClass();
                                obj8_1 = habitsWithProgress_1.computeRateForRange(items1_1, localDate0, today);
                                cs.h0(obj8_1);
                            }
                            Float float3 = (Float) obj8_1;
                            boolean z5_1 = cs.f(habitsWithProgress_1) | cs.f(items1_1);
                            Object obj8_2 = cs.K();
                            if (z5_1 || obj8_2 == empty) {
                                LocalDate localDate1 = today.minusDays(29L);
                                localDate1.getClass();
                                obj8_2 = habitsWithProgress_1.computeRateForRange(items1_1, localDate1, today);
                                cs.h0(obj8_2);
                            }
                            Float float4 = (Float) obj8_2;
                            boolean z7_1 = cs.f(habitsWithProgress_1) | cs.f(items1_1);
                            Object obj8_3 = cs.K();
                            if (z7_1 || obj8_3 == empty) {
                                LocalDate localDate2 = today.minusDays(364L);
                                localDate2.getClass();
                                obj8_3 = habitsWithProgress_1.computeRateForRange(items1_1, localDate2, today);
                                cs.h0(obj8_3);
                            }
                            Float float5 = (Float) obj8_3;

                            // The three stat cards sit in one row, each with WeightModifier(1.0F,
                            // true), ordered from the shortest range to the longest.
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Placement(2)), bs0.q, cs, 6);
                            int px0_0 = Long.hashCode(cs.T);
                            LocalsMap rowLocals = cs.l();
                            ci1 f2 = nz0.B(cs, modifier);
                            cs.a0();
                            if (cs.S) {
                                cs.k(nodeFactory);
                            } else {
                                cs.k0();
                            }
                            hl0.M(setMeasurePolicy, cs, rowPolicy);
                            hl0.M(setLocals, cs, rowLocals);
                            ComposeSupport.writeKeyHash(px0_0, cs, setKeyHash, cs);
                            hl0.M(setModifier, cs, f2);
                            HabitCharts.statCard(new WeightModifier(1.0F, true), xl0.H(2131755239, cs), float3, cs, 0);
                            HabitCharts.statCard(new WeightModifier(1.0F, true), xl0.H(2131755237, cs), float4, cs, 0);
                            HabitCharts.statCard(new WeightModifier(1.0F, true), xl0.H(2131755238, cs), float5, cs, 0);
                            // p(true) closes the row before the calendar title is emitted.
                            cs.p(true);
                            String calendarTitle = xl0.H(2131755066, cs);
                            LocalKey typographyLocal = TypographyLocals.local;
                            vs2.b(calendarTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((lz2) cs.j(typographyLocal)).h, cs, 0, 0, 131070);
                            LocalDate localDate3_5 = habitsWithProgress_1.today;
                            // The chosen first day is passed only to yy2.h. The weekday chart
                            // below always runs Monday to Sunday whatever this setting says.
                            DayOfWeek firstDay = ((AppSettings) settingsState.getValue()).weekStartsSunday
                                    ? DayOfWeek.SUNDAY : DayOfWeek.MONDAY;
                            boolean calendarChanged = cs.h(habitsWithProgress_1) | cs.h(items1_1);
                            Object take = cs.K();
                            if (calendarChanged || take == empty) {
                                // HabitCallbacks built with 11 is the Function1 handed to yy2.h,
                                // rebuilt when the calculator or filtered list changes.
                                take = new HabitCallbacks(11, habitsWithProgress_1, items1_1);
                                cs.h0(take);
                            }
                            yy2.h(localDate3_5, firstDay, items3_4, (Function1) take, null, null, cs, 48, 96);
                            vs2.b(xl0.H(2131755079, cs), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((lz2) cs.j(typographyLocal)).h, cs, 0, 0, 131070);
                            rc3.b(habitsWithProgress_1, items1_1, items3_4, null, cs, 0);
                            vs2.b(xl0.H(2131755064, cs), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((lz2) cs.j(typographyLocal)).h, cs, 0, 0, 131070);
                            boolean weekdayChanged = cs.f(habitsWithProgress_1) | cs.f(items1_1);
                            Object rememberedValue_4 = cs.K();
                            if (weekdayChanged || rememberedValue_4 == empty) {
                                // Completion rate per weekday over the last 90 days
                                LocalDate start = today.minusDays(89L);
                                start.getClass();
                                // Weekday numbers follow DayOfWeek.getValue, Monday 1 to Sunday 7,
                                // so index 0 of df2 is Monday.
                                IntProgression weekdays = new IntRange(1, 7);
                                ArrayList df2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekdays, 10));
                                Iterator intIt0 = weekdays.iterator();
                                while (intIt0.hasNext()) {
                                    int items8_4 = ((IntIterator) intIt0).nextInt();
                                    today.isAfter(today);
                                    LocalDate date3 = start;
                                    int total = 0;
                                    int done = 0;
                                    // Walks every date from start to today inclusive, 90 dates in
                                    // all, and counts only those on the current weekday, 12 or 13
                                    // of them.
                                    while (!date3.isAfter(today)) {
                                        if (date3.getDayOfWeek().getValue() == items8_4) {
                                            int count = items1_1.size();
                                            int index = 0;
                                            while (index < count) {
                                                Object o5 = items1_1.get(index);
                                                index++;
                                                // Ordinal 2 counts toward done and total, 3 and 4
                                                // count only toward total, and any other ordinal is
                                                // skipped. For 13 Mondays and 2 habits with 10 at
                                                // ordinal 2, 6 at 3 or 4 and 10 others, the value is
                                                // 10/16 = 0.625.
                                                int ordinal = habitsWithProgress_1.getStatus((Habit) o5, date3).ordinal();
                                                if (ordinal != 2) {
                                                    if (ordinal != 3 && ordinal != 4) {
                                                        continue;
                                                    }
                                                } else {
                                                    done++;
                                                }
                                                total++;
                                            }
                                        }
                                        date3 = date3.plusDays(1L);
                                        date3.getClass();
                                    }
                                    // null marks a weekday with no counted status, avoiding a
                                    // division by zero.
                                    df2.add(total == 0 ? null : Float.valueOf((float) done / total));
                                }
                                cs.h0(df2);
                                rememberedValue_4 = df2;
                            }
                            List total3_6 = (List) rememberedValue_4;
                            // Labels are the short default-locale names of DayOfWeek 1 to 7,
                            // capitalized, so they line up index by index with total3_6.
                            IntProgression labelDays = new IntRange(1, 7);
                            ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelDays, 10));
                            Iterator labelIt = labelDays.iterator();
                            while (labelIt.hasNext()) {
                                String cn0 = DayOfWeek.of(((IntIterator) labelIt).nextInt())
                                        .getDisplayName(TextStyle.SHORT, Locale.getDefault());
                                cn0.getClass();
                                dates.add(TextCase.capitalize(cn0));
                            }
                            yy2.a(total3_6, dates, items3_4, null, 0, 0, cs, 0, 56);
                            String s1 = xl0.H(2131755065, cs);
                            LocalKey typographyLocal2 = TypographyLocals.local;
                            TypeStyle labelStyle = ((lz2) cs.j(typographyLocal2)).l;
                            vs2.b(s1, null, ((rs) cs.j(ts.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, cs,
                                    0, 0, 131066);
                            vs2.b(xl0.H(2131755236, cs), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((lz2) cs.j(typographyLocal2)).h, cs, 0, 0, 131070);
                            cs.W(1968204059);
                            // Per-habit rows follow the order of HabitComparator built with 2 and
                            // the calculator. Each row shows the habit's streak and its completion
                            // ratio from 29 days before today up to today.
                            for (Habit habit0 : (List<Habit>) CollectionsKt.sortedWith(items1_1,
                                    new HabitComparator(2, habitsWithProgress_1))) {
                                StreakResult streakResult = habitsWithProgress_1.getStreak(habit0);

                                LocalDate initial00 = today.minusDays(29L);
                                initial00.getClass();
                                Float hm1 = habitsWithProgress_1.computeCompletionRatio(habit0, initial00, today);
                                // The click action is rebuilt when the callback or the habit
                                // changes. Effects.clickable attaches it to the row's base
                                // modifier.
                                boolean clickChanged = cs.f(bi0_3) | cs.f(habit0);
                                Object settings4 = cs.K();
                                if (clickChanged || settings4 == empty) {
                                    settings4 = new HabitClickAction(bi0_3, habit0, 1);
                                    cs.h0(settings4);
                                }
                                ci1 d2 = Effects.clickable(modifier, false, null, (Function0) settings4, 15);
                                hl0.b(rc3.u(-2143139509, new HabitRowContent(habit0, 5), cs), d2,
                                        rc3.u(-503961586, new ValueRowContent(5, streakResult), cs),
                                        rc3.u(42431055, new HabitRowContent(habit0, 6), cs),
                                        rc3.u(588823696, new ValueRowContent(6, hm1), cs), null, cs, 224262, 452);
                            }
                            cs.p(false);
                            cs.p(false);
                        }
                        // p(true) closes the column opened before the stats.
                        cs.p(true);
                    }
                } else {
                    cs.Q();
                }
                return unit;
            }
            case 3: {
                Function2 q3 = (Function2) obj4;
                LabeledItemModifier modifier5 = (LabeledItemModifier) obj3;
                Function3 q0 = (Function3) obj2;
                Function0 q5 = (Function0) obj;
                UiScope pq0 = (UiScope) first;
                lp0 items5_1 = (lp0) second;
                int i2_18 = (Integer) third;
                // Same flag-bit fill and N test as kinds 0 and 2, with the scope in place of the
                // padding.
                if ((i2_18 & 6) == 0) {
                    i2_18 |= items5_1.f(pq0) ? 4 : 2;
                }
                if (items5_1.N(i2_18 & 1, (i2_18 & 0x13) == 18 ? false : shouldRebuild)) {
                    // The label is produced by invoking q3 with the lp0 and 0 on every pass.
                    String items5 = (String) q3.invoke(items5_1, 0);
                    // A blank label is reported through Requirements.fail with this message.
                    if (StringsKt.isBlank(items5)) {
                        Requirements.fail("Label must not be blank");
                    }
                    // Throws NullPointerException when modifier5 is null; its value is not
                    // otherwise used here.
                    modifier5.getClass();
                    // The shift moves flag bits 1 to 3 up to bits 10 to 12: i2_18 of 4 gives 2048
                    // (0x800), and 6 gives 3072 (0xC00).
                    nz0.h.b(items5, Boolean.TRUE, pq0, q0, q5, items5_1, i2_18 << 9 & 0x1c00);
                } else {
                    items5_1.Q();
                }
                return unit;
            }
            case 4: {
                dk2 dk0_1 = (dk2) obj4;
                ga1 items2_4 = (ga1) obj3;
                js2 dl0 = (js2) obj2;
                pq1 hi1_1 = (pq1) obj;
                ci1 items11 = (ci1) first;
                lp0 cs3 = (lp0) second;
                ((Integer) third).getClass();
                // This group is closed by the final p(false), and each branch opens and closes its
                // own inner group.
                cs3.W(-84507373);
                // The Boolean from vw.y is wrapped in l10, which is rebuilt when g reports a
                // change in that Boolean.
                boolean z3_4 = (Boolean) cs3.j(vw.y);
                boolean items3_6 = cs3.g(z3_4);
                Object value22 = cs3.K();
                if (items3_6 || value22 == empty) {
                    value22 = new l10(z3_4);
                    cs3.h0(value22);
                }
                l10 value23 = (l10) value22;
                // False only when dk0_1.a equals 16.
                boolean enabled = dk0_1.a == 16L ? false : shouldRebuild;
                // All four conditions must hold, and && stops at the first false, so b and c are
                // not called once an earlier test fails.
                if (((y91) (f43) cs3.j(vw.u)).a() && items2_4.b() && ft2.c(dl0.b) && enabled) {
                    cs3.W(-707487962);
                    yc items9 = dl0.a;
                    long range = dl0.b;
                    ft2 items10 = new ft2(range);
                    boolean title4 = cs3.h(value23);
                    Object text3 = cs3.K();
                    if (title4 || text3 == empty) {
                        text3 = new ip(value23, null, 20);
                        cs3.h0(text3);
                    }
                    // The launched effect is keyed by dl0.a and an ft2 wrapping dl0.b, and runs
                    // the ip built with value23 and 20.
                    Effects.launchedEffect(items9, items10, (Function2) text3, cs3);
                    boolean changed = cs3.h(value23) | cs3.h(hi1_1) | cs3.f(dl0) | cs3.h(items2_4) | cs3.f(dk0_1);
                    Object rememberedValue5 = cs3.K();
                    if (changed || rememberedValue5 == empty) {
                        // o3 takes all five inputs with a trailing 6 and is rebuilt when any of
                        // them changes. yy2.O then combines it with the incoming items11.
                        o3 o3 = new o3(value23, hi1_1, dl0, items2_4, dk0_1, 6);
                        cs3.h0(o3);
                        rememberedValue5 = o3;
                    }
                    modifier = yy2.O(items11, (Function1) rememberedValue5);
                    cs3.p(false);
                } else {
                    cs3.W(-705473241);
                    cs3.p(false);
                }
                cs3.p(false);
                // When the condition fails, the result is zh1.a, not the incoming items11.
                return modifier;
            }
            default: {
                // The default branch handles every kind not listed above, taking the calculator, a
                // list, a date and a settings holder from the arguments.
                HabitProgressCalculator sound1_1 = (HabitProgressCalculator) obj4;
                List settings2_0 = (List) obj3;
                LocalDate timer0 = (LocalDate) obj2;
                SettingsStateHolder bw = (SettingsStateHolder) obj;
                UiScope x7_1 = (UiScope) first;
                lp0 cs4 = (lp0) second;
                int i5_13 = (Integer) third;
                x7_1.getClass();
                // Uses mask 0x11 and adds no padding bits first: the argument is false only when
                // bit 4 is set and bit 0 is clear, so 16 gives false and 17 gives true.
                if (cs4.N(i5_13 & 1, (i5_13 & 0x11) != 16 ? true : false)) {
                    boolean settings3 = cs4.h(bw) | cs4.h(sound1_1);
                    Object focusChange4 = cs4.K();
                    if (settings3 || focusChange4 == empty) {
                        // HabitCallbacks built with 18 is rebuilt when the settings holder or the
                        // calculator changes, and is passed to HabitCharts.day as its Function1.
                        focusChange4 = new HabitCallbacks(18, bw, sound1_1);
                        cs4.h0(focusChange4);
                    }
                    HabitCharts.day(sound1_1, settings2_0, timer0, (Function1) focusChange4, cs4, 0);
                } else {
                    cs4.Q();
                }
                return unit;
            }
        }
    }
}
