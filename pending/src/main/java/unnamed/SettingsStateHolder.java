package unnamed;

public final class SettingsStateHolder extends StateHolderBase {
    public final HabitRepository notesRepository;
    public final StateStream notes;
    public final StateStream preferences;
    public final MutableStream selected;
    public final StateStream selectedState;

    public SettingsStateHolder(HabitRepository notesRepository, AppPreferencesRepository appPreferencesRepository) {
        this.notesRepository = notesRepository;
        // Notes hold null until the first emission; preferences start from a default
        // AppSettings.
        this.notes = Button.toStateFlow(notesRepository.combinedFlow, ScopeProvider.scopeOf(this), new SubscriptionTimeout(5000L, Long.MAX_VALUE), null);
        this.preferences = Button.toStateFlow(appPreferencesRepository.settings, ScopeProvider.scopeOf(this), new SubscriptionTimeout(5000L, Long.MAX_VALUE), new AppSettings());
        // Selection starts as null. Outside readers use selectedState; writes go through selected.
        this.selected = Keys.mutableOf(null);
        this.selectedState = Button.readOnly(this.selected);
    }
}
