package unnamed;

/** Stand-in for a node cursor whose entries write back through the iterator that owns it. */
public final class EntryCursor extends NodeCursor {
    public final MutableEntryIterator owner;

    public EntryCursor(MutableEntryIterator owner) {
        this.owner = owner;
    }
}
