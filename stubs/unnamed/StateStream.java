package unnamed;

import java.util.Objects;

/** Stand-in for the UI toolkit's state and state flows: a write that changes the value schedules its readers' next pass. */
public class StateStream implements vk1, StateValue {
    private volatile Object value;

    public StateStream(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        UiHost.read(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            UiHost.wrote(this);
        }
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
