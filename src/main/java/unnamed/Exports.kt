package unnamed

import android.content.Context
import android.net.Uri
import fr.sydetia.rituel.data.db.AppDatabase
import java.io.File
import java.io.IOException

/** Writes the habits' JSON export (exportHabitsJson) to a document the user picked. */
class HabitExporter(private val context: Context, val database: AppDatabase) {
    /** Replaces the document's content with [text] in UTF-8. */
    fun writeToUri(uri: Uri, text: String) {
        val out = context.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("Fichier inaccessible")
        out.use { it.write(text.toByteArray(Charsets.UTF_8)) }
    }
}

/** What exportZipBackup copies: the database, the settings and the files of [fileDirs]. */
class BackupManager(val context: Context, val database: AppDatabase, val settings: SettingsRepository, val fileDirs: List<File>)
