/*
 * Adds a value setter to the Picker interface.
 */
package unnamed;

public interface SettableValue extends Picker {

    void setValue(Object value);

}
