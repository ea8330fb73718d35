package unnamed;

/** Stand-in for the UI toolkit's arrangements and composable lambdas, and the app's content constants that the screens read. */
public final class Lambdas {
    public static final SpacedArrangement daysArrangement = Layouts.spaceBetween;

    public static SpacedArrangement dp(float space) {
        return new SpacedArrangement(space, new Placement(2));
    }

    public static ComposableBlock composable(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }

    // The editor's buttons and field labels.
    public static final StringResLambda saveActionContent = new StringResLambda(6);
    public static final StringResLambda deleteActionContent = new StringResLambda(19);
    public static final StringResLambda alternateActionContent = new StringResLambda(18);
    public static final ValueLabel nameLabel = new ValueLabel(R.string.editor_name, 1);
    public static final ValueLabel descriptionLabel = new ValueLabel(R.string.editor_category, 1);
    public static final ValueLabel secondaryLabel = new ValueLabel(R.string.editor_step, 1);
    public static final ValueLabel unitLabel = new ValueLabel(R.string.editor_unit, 1);
}
