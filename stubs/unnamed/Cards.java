package unnamed;

/** Stand-in for the UI toolkit's cards and alert dialog: nodes holding their content (toolkit members only). */
public final class Cards {
    public static void card(UiModifier modifier, Object shape, CardPalette colors, Object elevation, Object content,
            UiComposer composer, int changed, int defaults) {
        composer.open("card", modifier);
        composer.content(content);
        composer.end(true);
    }

    public static void clickableCard(Object onClick, UiModifier modifier, boolean enabled, Object shape, CardPalette colors,
            Object elevation, Object content, UiComposer composer, int changed) {
        composer.open("card", modifier).onClick = onClick;
        composer.content(content);
        composer.end(true);
    }

    /** A dialog shown in place: icon, title, then the dismiss and confirm buttons. */
    public static void alertDialog(Object onDismiss, Object confirmButton, UiModifier modifier, Object dismissButton,
            Object icon, Object title, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, UiComposer composer, int changed, int changed1) {
        composer.open("dialog", modifier).onChange = onDismiss;
        composer.content(icon);
        composer.content(title);
        composer.content(dismissButton);
        composer.content(confirmButton);
        composer.end(true);
    }
}
