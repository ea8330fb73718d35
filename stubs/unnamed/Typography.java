package unnamed;

/** Stand-in for a text style: its variant and the modifier it was built from. */
public class Typography {
    public final int variant;
    public final Modifier modifier;

    public Typography(int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }
}
