/*
 * Imitated UI helpers: coordinate and layout lookups throw IllegalStateException when the element
 * lacks them, the three button kinds all route to Buttons.button, clickable ignores enabled, and
 * toStateFlow collects eagerly in scope, ignoring started.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in for the UI toolkit's clickable modifier, buttons and state flows, and the lookups of a node element's coordinates and layout node. */
public final class Button {
    /** The element's coordinates; kind names which ones and the stand-in keeps one kind. */
    public static LayerCoordinates requireCoordinates(NodeElement element, int kind) {
        if (element.coordinates == null) {
            throw new IllegalStateException("Element has no coordinates");
        }
        return element.coordinates;
    }

    public static LayoutNode requireLayout(NodeElement element) {
        if (element.layout == null) {
            throw new IllegalStateException("Element has no layout node");
        }
        return element.layout;
    }

    public static Padding clickable(UiModifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return UiModifier.clickable(new Padding(), modifier, onClick);
    }

    public static void dropdown(Object onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, UiComposer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textField(Object onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, UiComposer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, content, composer, defaults);
    }

    public static void checkbox(Object onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, UiComposer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, content, composer, defaults);
    }

    /** A state holding initial, then each value the flow emits, collected in scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StateStream toStateFlow(Flow flow, CoroutineScope scope, SubscriptionTimeout started, Object initial) {
        StateStream state = new StateStream(initial);
        kotlin.jvm.functions.Function2 collect = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(flow, collect), scope);
        return state;
    }

    public static StateStream readOnly(MutableStream state) {
        return state;
    }
}
