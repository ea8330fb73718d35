package unnamed;

/** Stand-in for the UI toolkit's text style (TypeStyle), short name. */
public class nt2 extends TextStyle2 {
    public nt2(float size) {
        this.size = size;
    }
}
