/*
 * Exposes the repository's combined flow as a state stream in this holder's scope. It starts at
 * null and uses a SubscriptionTimeout of 5000 and Long.MAX_VALUE.
 */
package unnamed;

public final class SharedStateHolder extends StateHolderBase {
    public final HabitRepository notesRepository;
    public final StateStream notes;

    public SharedStateHolder(HabitRepository notesRepository) {
        this.notesRepository = notesRepository;
        this.notes = Button.toStateFlow(notesRepository.combinedFlow, ScopeProvider.scopeOf(this), new SubscriptionTimeout(5000L, Long.MAX_VALUE), null);
    }
}
