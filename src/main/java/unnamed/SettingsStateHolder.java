package unnamed;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.functions.Function1;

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
        this.appPreferences = appPreferencesRepository;
    }

    /** The documents the settings export: the habits as JSON and the ZIP backup. */
    public static final int JSON = 0;
    public static final int ZIP = 1;
    public final AppPreferencesRepository appPreferences;
    /** The last export's outcome, shown by the settings screen; null before any. */
    public final MutableStream message = Keys.mutableOf(null);
    /** Asks the host to create a document of a kind (JSON or ZIP): MainActivity sets it. */
    public Function1 onRequestDocument;

    public void setWeekStartsSunday(boolean weekStartsSunday) {
        appPreferences.setWeekStartsSunday(weekStartsSunday);
    }

    public void requestDocument(int kind) {
        if (onRequestDocument != null) {
            onRequestDocument.invoke(kind);
        }
    }

    /** The create-document request for a kind, to start for result. */
    public static Intent documentIntent(int kind) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(kind == JSON ? "application/json" : "application/zip")
                .putExtra(Intent.EXTRA_TITLE, kind == JSON ? "rituel.json" : "rituel-backup.zip");
    }

    /** Writes the document of a kind to the URI that the create-document request gave back. */
    public void onDocumentCreated(int kind, Uri uri) {
        SettingsContentKt.export(this, kind, uri);
    }
}
