package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the UI toolkit's factory lambdas, by variant: layout node, theme colours, typography, text style. */
public class Modifier implements Function0 {
    public static final int NODE = 0;
    public static final int COLORS = 1;
    public static final int TYPOGRAPHY = 2;
    public static final int TEXT_STYLE = 25;
    public final int variant;

    public Modifier(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case COLORS:
                return new rs();
            case TYPOGRAPHY:
                return new lz2();
            case TEXT_STYLE:
                return new TypeStyle(14.0F);
            default:
                return new UiNode("box");
        }
    }
}
