package unnamed;

/** Stand-in for the UI toolkit's spacer. */
public final class Spacers {
    public static void spacer(UiModifier modifier, UiComposer composer, int changed) {
        composer.leaf("spacer", modifier);
    }
}
