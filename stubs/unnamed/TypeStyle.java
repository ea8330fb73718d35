package unnamed;

/** Stand-in for the UI toolkit's text style: its font size, carried and not drawn. */
public class TypeStyle {
    public float size;

    public TypeStyle(float size) {
        this.size = size;
    }
}
