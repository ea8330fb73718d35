package unnamed;

/** Stand-in for the base of a scheduled task, and the reader of bounded numeric system properties. */
public abstract class TaskBase {
    public final int variant;

    public TaskBase(int variant) {
        this.variant = variant;
    }

    public abstract void execute();

    /** The property as a long, or defaultValue when unset; a value outside min..max is refused. */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value = Long.parseLong(text.trim());
        if (value < min || value > max) {
            throw new IllegalStateException(name + " = " + value + " is outside " + min + ".." + max);
        }
        return value;
    }
}
