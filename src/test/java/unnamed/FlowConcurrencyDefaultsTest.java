/*
 * Asserts that FlowConcurrencyDefaults.DEFAULT_VALUE is 16.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlowConcurrencyDefaultsTest {
    @Test
    public void defaultsTo16WithoutTheProperty() {
        assertEquals(16, FlowConcurrencyDefaults.DEFAULT_VALUE);
    }
}
