/*
 * Reports the wrapped StateOwner's state, reading currentState anew on every getState call.
 */
package unnamed;

public final class ViewStateDelegate extends CursorUtil {
    public final StateOwner lifecycleOwner;

    public ViewStateDelegate(StateOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final StateValue getState() {
        return this.lifecycleOwner.currentState();
    }
}
