package unnamed;

/** Stand-in for the UI toolkit's text-field value: the text (a) and the selection (b, a packed ft2 range). */
public class js2 {
    public final yc a;
    public final long b;

    public js2(yc text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
