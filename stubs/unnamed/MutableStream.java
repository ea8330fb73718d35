package unnamed;

/** Stand-in for the UI toolkit's mutable state flow (StateStream). */
public class MutableStream extends StateStream {
    public MutableStream(Object value) {
        super(value);
    }
}
