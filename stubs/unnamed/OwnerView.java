package unnamed;

/** Stand-in for the view that owns layout nodes and their rect records. */
public class OwnerView {
    private final RectManager rectManager = new RectManager();

    public RectManager getRectManager() {
        return rectManager;
    }
}
