package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;

/** Stand-in for position helpers and two plain controls: a section title and a number picker. */
public final class Resources {
    private Resources() {
    }

    /** Rounds each float half of a packed position to a packed int position. */
    public static long round(long packed) {
        int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) packed));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void sectionTitle(int id, int changed, UiComposer composer) {
        Texts.text(Res.string(id, composer), null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A row of minus, the value's label (labels of value, composer, changed) and plus, moving by range's step within it. */
    public static void numberPicker(int value, IntProgression range, Object labels, Object onValueChange, UiComposer composer, int changed) {
        composer.open("row", null);
        step("−", Math.max(range.getFirst(), value - range.getStep()), value > range.getFirst(), onValueChange, composer);
        Texts.text((String) UiComposer.call(labels, value, composer, 0), null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        step("+", Math.min(range.getLast(), value + range.getStep()), value < range.getLast(), onValueChange, composer);
        composer.end(true);
    }

    private static void step(String sign, int next, boolean enabled, Object onValueChange, UiComposer composer) {
        Function0 pick = () -> UiComposer.call(onValueChange, next);
        Function2 label = (inner, flags) -> {
            Texts.text(sign, null, 16L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) inner, 0, 0, 0);
            return null;
        };
        Buttons.button(pick, null, enabled, label, composer, 0);
    }
}
