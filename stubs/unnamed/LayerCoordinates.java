package unnamed;

/** Stand-in for a layer's coordinates: its packed int offset in one shared space. */
public class LayerCoordinates {
    public long position;

    /** Maps a packed float position from source's space into this one. */
    public long mapPosition(LayerCoordinates source, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) + (int) (source.position >> 32) - (int) (position >> 32);
        float y = Float.intBitsToFloat((int) packed) + (int) source.position - (int) position;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
