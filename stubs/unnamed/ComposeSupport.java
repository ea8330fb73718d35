package unnamed;

/** Stand-in for the UI toolkit's key-hash setter (toolkit members only). */
public final class ComposeSupport {
    public static void writeKeyHash(int keyHash, UiComposer composer, NodeSetter setter, UiComposer target) {
        composer.set(setter, keyHash);
    }

    /** The three strings joined (the standard library's concatenation). */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
