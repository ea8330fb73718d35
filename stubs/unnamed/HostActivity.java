package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the component activity: its lifecycle events reach its two observers; it keeps a context helper, a draw callback and a value store. */
public class HostActivity extends Activity implements EventSource {
    public final ContextHelper helper = new ContextHelper();
    public final DrawCallback drawCallback = new DrawCallback(this);
    private final Store store = new Store();
    private final List<EventObserver> observers = List.of(new LifecycleCallbackObserver(this, 0), new LifecycleCallbackObserver(this, 1));

    public Store getStore() {
        return store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        helper.current = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Only ON_STOP and ON_DESTROY reach the observers, each after the super call, while the
     * component activity's lifecycle also dispatches create, start, resume and pause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dispatch(LifecycleEvent.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleEvent.ON_DESTROY);
    }

    private void dispatch(LifecycleEvent event) {
        for (EventObserver observer : observers) {
            observer.onStateChanged(this, event);
        }
    }

    public static final class ContextHelper {
        public Context current;
    }

    public static final class Store {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public void clear() {
            values.clear();
        }
    }
}
