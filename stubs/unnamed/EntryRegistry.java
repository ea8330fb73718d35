package unnamed;

/** Stand-in for the registry of draw entries: chains by index, a loose list and the current frame time. */
public class EntryRegistry {
    public final IntKeyMap entries = new IntKeyMap();
    public DrawEntry looseHead;
    public long frameTime;
}
