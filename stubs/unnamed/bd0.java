package unnamed;

/** Stand-in for the UI toolkit's composition local (LocalKey), short name. */
public class bd0 extends Typography {
    public bd0(int kind, Modifier factory) {
        super(kind, factory);
    }
}
