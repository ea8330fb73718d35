/*
 * Builds, once at class load, the published lowerHexPairs table. It has 256 ints, and entry b
 * holds the two lowercase hex digit characters of byte value b packed into one int. Only that
 * table leaves the static block; the other arrays are locals of the initializer.
 */
package unnamed;

public abstract class HexTables {
    public static final int[] lowerHexPairs;

    // Byte-to-hex-pair tables and hex-digit value lookups for both letter cases
    static {
        // Indexed by unsigned byte value 0 to 255, so callers must mask a signed byte with 0xFF
        // before looking it up.
        int[] lowerPairs = new int[256];
        int upperLongIndex = 0;
        for (int value = 0; value < 256; value++) {
            // The high nibble picks the first digit, which is shifted into bits 8-15 so it prints
            // first. Taking (pair >> 8) and (pair & 0xFF) splits the pair again.
            int high = "0123456789abcdef".charAt(value >> 4) << 8;
            // Example: value 171 gives 171 >> 4 = 10, which is 'a', or 0x61 shifted to 0x6100. It
            // also gives 171 & 15 = 11, which is 'b' (0x62). The entry is 0x6162, the characters
            // "ab".
            lowerPairs[value] = "0123456789abcdef".charAt(value & 15) | high;
        }
        lowerHexPairs = lowerPairs;
        int[] upperPairs = new int[256];
        for (int value = 0; value < 256; value++) {
            int high = "0123456789ABCDEF".charAt(value >> 4) << 8;
            upperPairs[value] = "0123456789ABCDEF".charAt(value & 15) | high;
        }
        int[] hexValues = new int[256];
        for (int value = 0; value < 256; value++) {
            hexValues[value] = -1;
        }
        int lowerIndex = 0;
        int lowerDigit = 0;
        while (lowerIndex < "0123456789abcdef".length()) {
            hexValues["0123456789abcdef".charAt(lowerIndex)] = lowerDigit;
            lowerIndex++;
            lowerDigit++;
        }
        int upperIndex = 0;
        int upperDigit = 0;
        while (upperIndex < "0123456789ABCDEF".length()) {
            hexValues["0123456789ABCDEF".charAt(upperIndex)] = upperDigit;
            upperIndex++;
            upperDigit++;
        }
        long[] longHexValues = new long[256];
        for (int value = 0; value < 256; value++) {
            longHexValues[value] = -1L;
        }
        int lowerLongIndex = 0;
        int lowerLongDigit = 0;
        while (lowerLongIndex < "0123456789abcdef".length()) {
            longHexValues["0123456789abcdef".charAt(lowerLongIndex)] = lowerLongDigit;
            lowerLongIndex++;
            lowerLongDigit++;
        }
        int upperLongDigit = 0;
        while (upperLongIndex < "0123456789ABCDEF".length()) {
            longHexValues["0123456789ABCDEF".charAt(upperLongIndex)] = upperLongDigit;
            upperLongIndex++;
            upperLongDigit++;
        }
    }
}
