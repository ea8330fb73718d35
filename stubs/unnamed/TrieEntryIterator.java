package unnamed;

import java.util.Iterator;

/** Stand-in for the entry iterator of a map builder: it walks the builder's entries and removes through it. */
public final class TrieEntryIterator implements Iterator {
    public final MapBuilder builder;
    public final NodeCursor[] cursors;
    private final Iterator entries;
    public boolean hasMore;

    public TrieEntryIterator(MapBuilder builder, NodeCursor[] cursors) {
        this.builder = builder;
        this.cursors = cursors;
        this.entries = builder.entrySet().iterator();
        this.hasMore = entries.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        Object entry = entries.next();
        hasMore = entries.hasNext();
        return entry;
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
