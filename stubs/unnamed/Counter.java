package unnamed;

/** Stand-in for the UI toolkit's key-hash setter (toolkit members only). */
public final class Counter {
    public static void update(int keyHash, UiComposer composer, Slot setter, UiComposer target) {
        composer.set(setter, keyHash);
    }
}
