/*
 * Builds the database class under Robolectric, checks that its schema validates and that foreign
 * keys are enforced, then swaps one index so validation has to fail. The same delegate and
 * connection are used for both checks, so the second result differs only by that index. Closing
 * the underlying database at the end means that constructing another instance in this test must
 * throw IllegalStateException.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import fr.sydetia.rituel.data.db.AppDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun createsTheSchemaThenReportsATableThatNoLongerMatches() {
        val database = AppDatabase_Impl(context)
        val connection = database.connection()
        val delegate = HabitsOpenHelperDelegate(database)
        assertTrue(delegate.onValidateSchema(connection).isValid)
        assertEquals(1L, connection.prepare("PRAGMA foreign_keys").rows { it.getLong(0) }.single())

        // The same columns, but the index on (habitId, day) is no longer unique.
        connection.db.execSQL("DROP INDEX index_entries_habitId_day")
        connection.db.execSQL("CREATE INDEX index_entries_habitId_day ON entries (habitId, day)")
        val result = delegate.onValidateSchema(connection)
        assertFalse(result.isValid)
        // The message doubles as the assertion text, so a failure prints it. It must start with
        // the table name followed by the entity class in parentheses.
        assertTrue(result.expectedFoundMsg!!, result.expectedFoundMsg!!.startsWith("entries(fr.sydetia.rituel.data.db.Entry)"))

        connection.db.close()
        assertThrows(IllegalStateException::class.java) { AppDatabase_Impl(context) }
    }
}
