package unnamed;

/** Stand-in for the UI toolkit's content scopes: the one scope object every content lambda gets. */
public final class UiScope extends ContentPadding implements ButtonContentScope, BoxItemScope, ColumnItemScope,
        ContentScope, Scope {
    public static final UiScope NONE = new UiScope();

    private UiScope() {
        super(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
