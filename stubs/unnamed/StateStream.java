package unnamed;

import java.util.Objects;

/**
 * Stand-in for the UI toolkit's observable state and state flows: holds a value; a write that
 * changes it schedules the next pass of the hosts whose passes read it.
 */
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
