/*
 * Small Compose lambda whose behavior is chosen by variant, with shared instances for variants 0,
 * 1 and 2. Variant 0 draws nothing but still honors the skip check. Variants 1 and 2 each draw one
 * string resource as text. Any other variant calls Preview.INSTANCE.Content and ignores the
 * changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StaticTextContent implements Function3 {
    public static final StaticTextContent EMPTY = new StaticTextContent(0);
    public static final StaticTextContent TITLE = new StaticTextContent(1);
    public static final StaticTextContent SUBTITLE = new StaticTextContent(2);
    public final int variant;

    public StaticTextContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Always false, so each check below reduces to (intValue & 17) != 16.
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    Scope scope = (Scope) scopeObject;
                    Compose composer = (Compose) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    // Flags 16 give false, while 17 or 0 give true. Only the false result leads to
                    // skipToGroupEnd; on true this variant still emits nothing.
                    if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Scope scope = (Scope) scopeObject;
                    Compose composer = (Compose) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    // The resource string is resolved through the composer and drawn with all
                    // other Text.draw options left at 0, null or false.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                        Text.draw(Resolver.string(2131755212, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Scope scope = (Scope) scopeObject;
                    Compose composer = (Compose) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    // Uses the same skip rule as variant 1, only with a different string resource.
                    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                        Text.draw(Resolver.string(2131755200, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ContentScope contentScope = (ContentScope) scopeObject;
                    Compose composer = (Compose) composerObject;
                    ((Number) changedObject).intValue();
                    // No shouldExecute check runs here, so this content is never skipped through
                    // skipToGroupEnd.
                    Preview.INSTANCE.Content(composer, 0);
                    return unit;
                }
        }
    }
}
