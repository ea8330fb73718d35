package fr.sydetia.rituel.data.db

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import unnamed.DayEntryDao
import unnamed.DbConnection
import unnamed.GlobalPauseDao
import unnamed.HabitDao
import unnamed.HabitsOpenHelperDelegate
import unnamed.ReminderDao

/**
 * The app's database: its DAOs, and a change count per table that the DAOs' flows follow.
 */
abstract class AppDatabase {
    private val changes = listOf("habits", "entries", "reminders", "pauses").associateWith { MutableStateFlow(0) }

    /** The open connection. */
    abstract fun connection(): DbConnection

    abstract fun habitDao(): HabitDao

    abstract fun dayEntryDao(): DayEntryDao

    abstract fun reminderDao(): ReminderDao

    abstract fun globalPauseDao(): GlobalPauseDao

    fun entryDao() = dayEntryDao()

    fun pauseDao() = globalPauseDao()

    /** Called after each write: flows over these tables read again. */
    fun changed(vararg tables: String) = tables.forEach { table -> changes.getValue(table).update { it + 1 } }

    /** Runs query on collection and again after each write to one of the tables. */
    fun <T> observe(vararg tables: String, query: () -> T): Flow<T> = combine(tables.map { changes.getValue(it) }) { query() }
}

/** The database in the file rituel.db, created and checked by HabitsOpenHelperDelegate on opening. */
class AppDatabase_Impl(context: Context) : AppDatabase() {
    private lateinit var connection: DbConnection

    init {
        HabitsOpenHelperDelegate(this).open(DbConnection(context.openOrCreateDatabase("rituel.db", Context.MODE_PRIVATE, null)))
    }

    /** Takes the connection once the delegate has opened it. */
    fun takeConnection(connection: DbConnection) {
        this.connection = connection
    }

    override fun connection() = connection

    private val habitDao by lazy { HabitDao(this) }
    private val dayEntryDao by lazy { DayEntryDao(this) }
    private val reminderDao by lazy { ReminderDao(this) }
    private val globalPauseDao by lazy { GlobalPauseDao(this) }

    override fun habitDao() = habitDao

    override fun dayEntryDao() = dayEntryDao

    override fun reminderDao() = reminderDao

    override fun globalPauseDao() = globalPauseDao
}
