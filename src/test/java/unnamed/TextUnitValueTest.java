/*
 * Names come from bits 32 and up: 0, 1, 2 give Unspecified, Sp, Em; Sp's value plus low bits 5
 * gives Invalid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUnitValueTest {
    @Test
    public void namesOnlyTheThreeKnownUnitTypes() {
        assertEquals("Unspecified", new TextUnitValue(0L).toString());
        assertEquals("Sp", new TextUnitValue(1L << 32).toString());
        assertEquals("Em", TextUnitValue.nameOf(2L << 32));
        assertEquals("Invalid", TextUnitValue.nameOf((1L << 32) | 5L));
    }
}
