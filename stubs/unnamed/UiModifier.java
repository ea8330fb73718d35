package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the UI toolkit's modifier chain: elements carried, not drawn; a clickable one makes the node tappable,
 * a background one gives its colour.
 */
public class UiModifier {
    public final ArrayList<Object> parts = new ArrayList<>();
    public Object click;
    public Long background;

    /** Fills fresh (of the type a caller needs) with base's elements followed by part. */
    static <T extends UiModifier> T join(T fresh, UiModifier base, Object part) {
        for (Object from : new Object[] {base, part}) {
            if (from instanceof UiModifier) {
                fresh.parts.addAll(((UiModifier) from).parts);
                if (((UiModifier) from).click != null) {
                    fresh.click = ((UiModifier) from).click;
                }
                if (((UiModifier) from).background != null) {
                    fresh.background = ((UiModifier) from).background;
                }
            } else if (from != null) {
                fresh.parts.add(from);
            }
        }
        return fresh;
    }

    static <T extends UiModifier> T clickable(T fresh, UiModifier base, Object action) {
        join(fresh, base, "clickable").click = action;
        return fresh;
    }

    static <T extends UiModifier> T background(T fresh, UiModifier base, long color) {
        join(fresh, base, "background").background = color;
        return fresh;
    }

    public UiModifier then(UiModifier other) {
        return join(new UiModifier(), this, other);
    }

    public UiModifier padding(UiModifier other) {
        return then(other);
    }

    @Override
    public String toString() {
        return "Modifier" + parts;
    }
}
