package unnamed;

/** Stand-in for the UI toolkit's solid-colour brush: its packed colour (16 is unspecified). */
public class dk2 {
    public final long a;

    public dk2(long color) {
        this.a = color;
    }
}
