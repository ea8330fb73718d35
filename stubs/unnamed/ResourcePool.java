package unnamed;

import android.util.LruCache;

/** Stand-in for a pool of reusable resources kept in a bounded store. */
public final class ResourcePool {
    public final LruCache store;

    public ResourcePool(int maxSize) {
        this.store = new LruCache(maxSize);
    }
}
