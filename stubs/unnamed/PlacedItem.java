package unnamed;

/** Stand-in for the UI toolkit's measured child: its size. */
public class PlacedItem {
    public final int width;
    public final int height;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
