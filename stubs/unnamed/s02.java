package unnamed;

/** Stand-in for the UI toolkit's key-hash setter, short name (toolkit members only). */
public final class s02 {
    public static void t(int keyHash, UiComposer composer, ev setter, UiComposer target) {
        composer.set(setter, keyHash);
    }
}
