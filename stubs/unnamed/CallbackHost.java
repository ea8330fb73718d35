/*
 * Imitated host state: applyConfiguration stores a copy, and window focus starts false.
 */
package unnamed;

import android.content.res.Configuration;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for the host that ActivityCallbacks reports to: its configuration, caches and window focus. */
public class CallbackHost {
    public final MemoryCache memoryCache = new MemoryCache();
    public final ResourcePool pool;
    public final WindowFocus windowFocus = new WindowFocus();
    public Configuration configuration;

    public CallbackHost(ResourcePool pool) {
        this.pool = pool;
    }

    public void applyConfiguration(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }

    public static final class MemoryCache {
        public final Map entries = new LinkedHashMap();
    }

    public static final class WindowFocus {
        public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
