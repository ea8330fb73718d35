/*
 * Fills a fresh database through the habit repository, runs the JSON export and the zip backup
 * into temporary files, and reads the results back. The JSON test checks the field names, ISO date
 * strings, reminder order and explicit nulls. The zip test checks the entry order, the settings
 * snapshot, the copied files, and the copied database, which it queries with plain SQLite. fill
 * must run before either export, and each test gets new fields and closes its connection when it
 * ends.
 */
package unnamed

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import fr.sydetia.rituel.data.db.AppDatabase_Impl
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportsTest {
    /**
     * TemporaryFolder gives each test its own directory and deletes it afterwards, so export files
     * from different tests never collide.
     */
    @get:Rule val temp = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * These are field initialisers, so JUnit builds a new database, settings and repository for
     * each test instance.
     */
    private val database = AppDatabase_Impl(context)
    private val settings = SettingsRepository(context)
    private val repository = HabitRepository(database, settings)
    /**
     * Every date below is an offset from start: start+1 is 2024-03-02 and start+5 is 2024-03-06.
     */
    private val start = LocalDate.of(2024, 3, 1)

    @After
    fun close() = database.connection().db.close()

    /**
     * Saves a yes/no habit with reminders 1260 and 480, given out of order, and a quantity habit
     * in km with no reminders. It then records a value of 1 and a note for read on start+1, 4.5
     * for walk on start, and a pause for read from start+5 with no end.
     */
    private fun fill() = runBlocking {
        val read = repository.saveHabit(Habit(name = "Lire", category = "Esprit", startDay = start.toEpochDay()), listOf(1260, 480))
        val walk = repository.saveHabit(Habit(name = "Marcher", type = HabitType.QUANTITY, goal = 5.0, unit = "km", startDay = start.toEpochDay()), emptyList())
        repository.saveValue(read, start.plusDays(1), 1.0)
        repository.saveEntry(read, start.plusDays(1), "Chapitre 2")
        repository.saveValue(walk, start, 4.5)
        repository.addPause(read, start.plusDays(5), null)
    }

    @Test
    fun jsonExportHoldsEveryHabitWithItsRowsAndIsoDates() = runBlocking {
        fill()
        // The file already holds more text than the export writes, so the check below covers an
        // export over existing contents.
        val file = temp.newFile("habits.json").apply { writeText("x".repeat(5000)) }
        exportHabitsJson(HabitExporter(context, database), Uri.fromFile(file))

        val json = JSONObject(file.readText(Charsets.UTF_8))
        assertEquals("Rituel" to 1, json.getString("app") to json.getInt("version"))
        // Instant.parse throws on a malformed instant, so this line is the assertion that
        // exportedAt is a valid ISO-8601 timestamp.
        Instant.parse(json.getString("exportedAt"))
        val (read, walk) = json.getJSONArray("habits").let { listOf(it.getJSONObject(0), it.getJSONObject(1)) }
        // startDay comes out as an ISO date, not an epoch day number. type and frequency come out
        // as enum names, and YES_NO and DAILY are the defaults the habit was built with.
        assertEquals(listOf("Lire", "Esprit", "YES_NO", "DAILY", "2024-03-01"), listOf("name", "category", "type", "frequency", "startDay").map { read.getString(it) })
        // Reminders come out sorted, 480 before 1260, although they were saved as 1260 then 480.
        assertEquals("[480,1260]", read.getJSONArray("reminders").toString())
        val pause = read.getJSONArray("pauses").getJSONObject(0)
        assertEquals("2024-03-06", pause.getString("from"))
        // The open-ended pause keeps its "to" key with a JSON null instead of dropping the key.
        assertTrue(pause.has("to") && pause.isNull("to"))
        // The value 1.0 is written as the integer 1, and the date is the ISO form of start+1.
        assertEquals("""[{"date":"2024-03-02","value":1,"note":"Chapitre 2"}]""", read.getJSONArray("entries").toString())
        // A habit with no reminders or pauses still gets empty arrays for both.
        assertEquals(listOf("QUANTITY", "km", "[]", "[]"), listOf(walk.getString("type"), walk.getString("unit"), walk.getJSONArray("reminders").toString(), walk.getJSONArray("pauses").toString()))
        assertEquals(4.5, walk.getJSONArray("entries").getJSONObject(0).getDouble("value"), 0.0)
    }

    @Test
    fun zipBackupHoldsManifestDatabaseSettingsAndFiles() = runBlocking {
        fill()
        // The setting is changed before the backup, so settings.json has to show a non-default
        // value.
        settings.setWeekStartsSunday(true)
        val images = temp.newFolder("images")
        File(images, "a").mkdir()
        File(images, "a/b.png").writeText("png")
        val zipFile = temp.newFile("backup.zip")
        // The second directory does not exist. The backup must not fail on it, and only the images
        // directory shows up in the archive.
        exportZipBackup(BackupManager(context, database, settings, listOf(images, File(temp.root, "missing"))), Uri.fromFile(zipFile))

        ZipFile(zipFile).use { zip ->
            assertEquals(listOf("backup.json", "database.db", "settings.json", "files/images/a/b.png"), zip.entries().toList().map { it.name })
            fun text(name: String) = zip.getInputStream(zip.getEntry(name)).reader().readText()
            assertEquals("fr.sydetia.rituel", JSONObject(text("backup.json")).getString("app"))
            assertTrue(JSONObject(text("settings.json")).getBoolean("weekStartsSunday"))
            assertEquals("png", text("files/images/a/b.png"))
            val copy = temp.newFile("copy.db")
            // The database entry is copied to a real file because SQLiteDatabase.openDatabase
            // needs a path on disk.
            zip.getInputStream(zip.getEntry("database.db")).use { input -> copy.outputStream().use { input.copyTo(it) } }
            val db = SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY)
            // Ordering by day puts walk's entry on start ahead of read's entry on start+1.
            val rows = db.rawQuery("SELECT h.name, e.day, e.value, e.note FROM entries e JOIN habits h ON h.id = e.habitId ORDER BY e.day", null).use { c ->
                generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getLong(1), c.getDouble(2), c.getString(3)) else null }.toList()
            }
            db.close()
            val day = start.toEpochDay()
            // Walk's row has an empty note, not null, because saveValue stored only a value.
            assertEquals(listOf(listOf("Marcher", day, 4.5, ""), listOf("Lire", day + 1, 1.0, "Chapitre 2")), rows)
        }
    }
}
