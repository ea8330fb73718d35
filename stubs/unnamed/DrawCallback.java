package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

/** Stand-in for the activity's draw callback, posted to and registered on its decor view; it reports nothing here. */
public final class DrawCallback implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public DrawCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
