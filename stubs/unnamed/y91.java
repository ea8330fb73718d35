package unnamed;

/** Stand-in for the UI toolkit's window information: a tells whether the window has focus (the host's always does). */
public class y91 implements f43 {
    public boolean a() {
        return true;
    }
}
