/*
 * Forwards system callbacks to a CallbackHost. A configuration change goes to its
 * applyConfiguration. Low memory and any trim-memory signal clear the host's memory cache and
 * evict the resource pool's store. Window focus changes are written into the host's windowFocus
 * state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ActivityCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final CallbackHost host;

    public ActivityCallbacks(CallbackHost host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        CallbackHost callbackHost = this.host;
        callbackHost.memoryCache.entries.clear();
        ResourcePool pool = callbackHost.pool;
        // Eviction holds the pool's monitor, so it runs one at a time with other code that locks
        // the same pool.
        synchronized (pool) {
            pool.store.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        CallbackHost callbackHost = this.host;
        callbackHost.memoryCache.entries.clear();
        ResourcePool pool = callbackHost.pool;
        synchronized (pool) {
            pool.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.host.windowFocus.state.setValue(Boolean.valueOf(hasFocus));
    }
}
