package unnamed;

/**
 * Stand-in for the UI toolkit's layout-node setters, alignments and composable lambdas, and the app's
 * content constants that the screens read.
 */
public final class Theme {
    public static final Slot layoutSlot = (Slot) LayoutConstants.setMeasurePolicy;
    public static final Slot keySlot = (Slot) LayoutConstants.setLocals;
    public static final Slot contentSlot = (Slot) LayoutConstants.setKeyHash;
    public static final Slot modifierSlot = (Slot) LayoutConstants.setModifier;
    public static final Alignment alignment = LayoutConstants.centerVertically;
    public static final Alignment rowAlignment = LayoutConstants.startAlignment;
    public static final Alignment boxAlignment = new Alignment("center");

    public static ComposableBlock lambda(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block, true);
    }

    // The editor's reminder menu: no icons, and the add item's label.
    public static final StringResLambda itemIcon = new StringResLambda(7);
    public static final StringResLambda addIcon = itemIcon;
    public static final StringResLambda addLabel = new StringResLambda(24);
}
