package unnamed;

/** Stand-in for the UI toolkit's annotated string: its text. */
public class yc {
    public final String text;

    public yc(String text) {
        this.text = text;
    }
}
