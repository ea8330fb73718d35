package fr.sydetia.rituel

import android.app.Application
import android.content.Context
import fr.sydetia.rituel.data.db.AppDatabase
import fr.sydetia.rituel.data.db.AppDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import unnamed.AlarmScheduler
import unnamed.BackupManager
import unnamed.EventHandler
import unnamed.HabitExporter
import unnamed.HabitRepository
import unnamed.HomeWidgetStore
import unnamed.SettingsRepository
import unnamed.SettingsStateHolder
import unnamed.SharedStateHolder
import unnamed.Stats
import unnamed.SuspendBlockRunner

/** The app's own classes, one each. */
fun appModule(app: Application) = module {
    single<Context> { app }
    single<AppDatabase> { AppDatabase_Impl(get()) }
    single { SettingsRepository(get()) }
    single { HabitRepository(get(), get()) }
    single { AlarmScheduler(get(), get(), get()) }
    single { HabitExporter(app, get()) }
    single { BackupManager(app, get(), get(), listOf(app.filesDir)) }
    single { SettingsStateHolder(get(), get()) }
    single { SharedStateHolder(get()) }
    factory { (habitId: Long) -> Stats(habitId, get(), get()) }
    factory { EventHandler(get()) }
}

class RituelApp : Application() {
    /** Work that outlives any screen. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The start-up work (SuspendBlockRunner block 8). */
    lateinit var startup: Job

    override fun onCreate() {
        super.onCreate()
        // Koin is global: a new Application (as in each test) replaces the one started before.
        stopKoin()
        val koin = startKoin { modules(appModule(this@RituelApp)) }.koin

        val repository = koin.get<HabitRepository>()
        val scheduler = koin.get<AlarmScheduler>()
        // A habit's reminders follow its changes; null (a deleted habit) re-arms all, cancelling the gone ones.
        repository.onHabitsChanged = { habitId -> if (habitId == null) scheduler.armAll() else scheduler.arm(habitId) }
        // Every placed home-screen widget follows each data change.
        repository.onDataChanged = { HomeWidgetStore.refreshAll(this) }

        @Suppress("UNCHECKED_CAST")
        startup = scope.launch(block = SuspendBlockRunner(this, null, 8) as suspend CoroutineScope.() -> Unit)
    }
}
