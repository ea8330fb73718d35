package unnamed;

/** Stand-in for the UI toolkit's clickable modifier, short name (toolkit members only). */
public final class f83 {
    public static ci1 y(ci1 modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return UiModifier.clickable(new ci1(), modifier, onClick);
    }
}
