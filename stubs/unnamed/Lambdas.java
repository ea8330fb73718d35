package unnamed;

/** Stand-in for the UI toolkit's arrangements and composable lambdas (toolkit members only). */
public final class Lambdas {
    public static final SpacedArrangement daysArrangement = Layouts.spaceBetween;

    public static SpacedArrangement dp(float space) {
        return new SpacedArrangement(space, new Placement(2));
    }

    public static ComposableBlock composable(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }
}
