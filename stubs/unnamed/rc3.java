package unnamed;

/** Stand-in for the UI toolkit's composable lambda factory, short name (toolkit members only). */
public final class rc3 {
    public static ComposableBlock u(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }
}
