/*
 * Reacts to a HostActivity's lifecycle events in one of two modes chosen by kind. Kind 0 cancels
 * pending input events on the decor view when the activity stops. Any other kind acts on destroy:
 * it clears the helper's current reference, clears the store unless the activity is changing
 * configuration, and detaches the draw callback from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCallbackObserver implements EventObserver {
    public final int kind;
    public final HostActivity host;

    public LifecycleCallbackObserver(HostActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onStateChanged(EventSource source, LifecycleEvent event) {
        int i = this.kind;
        HostActivity hostActivity = this.host;
        switch (i) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    View view = null;
                    // peekDecorView does not create a decor view, and a missing window or view is
                    // simply skipped.
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        view = window.peekDecorView();
                    }
                    if (view != null) {
                        view.cancelPendingInputEvents();
                    }
                    return;
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    hostActivity.helper.current = null;
                    // During a configuration change the store is kept; only a destroy that is not
                    // a configuration change clears it.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getStore().clear();
                    }
                    DrawCallback callback = hostActivity.drawCallback;
                    Activity activity = callback.activity;
                    // Both the posted runnable and the draw listener are removed from the decor
                    // view.
                    activity.getWindow().getDecorView().removeCallbacks(callback);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(callback);
                    return;
                }
                return;
        }
    }
}
