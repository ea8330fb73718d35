/*
 * Suspend helpers for separate jobs: an animation launcher that skips ahead to newer channel
 * elements, a zip backup of the database, settings and file folders, a JSON export of habits, a
 * widget composition runner that reports failures, an exclusive mutation that interrupts the
 * previous holder, and a block that runs while a lifecycle stays in a given state. None of these
 * functions call one another or share state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.time.Instant
import java.time.LocalDate
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each loop launches a new animation coroutine in scope. Earlier launches are not cancelled here,
 * so they may overlap.
 */
suspend fun launchForEach(scope: CoroutineScope, channel: Channel<Any?>, target: AnimatedValue, firstState: vk1, secondState: vk1) {
    val iterator = channel.iterator()
    while (iterator.hasNext()) {
        val received = iterator.next()
        // Prefer a newer element if one is already waiting in the channel.
        val latest = channel.tryReceive().getOrNull()
        // tryReceive consumes the newer element, so the next loop iteration never sees it. Only
        // one extra element is taken per iteration, and any further queued ones are read by later
        // iterations.
        scope.launch(block = AnimateToTarget(latest ?: received, target, firstState, secondState, null, 2))
    }
}

/**
 * Entries are written in a fixed order: the backup.json manifest, then database.db, then
 * settings.json, then every regular file under each existing folder in fileDirs.
 */
suspend fun exportZipBackup(backup: BackupManager, uri: Uri) {
    val context = backup.context
    // Flush the write-ahead log into the main database file before copying it.
    backup.database.connection().writableDatabase().query(SimpleQuery("PRAGMA wal_checkpoint(FULL)")).use { it.moveToFirst() }
    val databasePath = context.getDatabasePath("rituel.db")
    // Mode "wt" truncates an existing document so stale bytes do not trail the new zip. A null
    // stream from the resolver is turned into an IOException.
    val out: OutputStream = context.contentResolver.openOutputStream(uri, "wt") ?: throw IOException("Fichier inaccessible")
    // An already buffered stream is reused. Otherwise it is wrapped with an 8192-byte buffer.
    val buffered = out as? BufferedOutputStream ?: BufferedOutputStream(out, 8192)
    // use closes the zip, which writes the central directory and closes the underlying output
    // stream, even when a copy throws.
    ZipOutputStream(buffered).use { zip ->
        zip.putNextEntry(ZipEntry("backup.json"))
        val manifest = JSONObject()
            .put("app", context.packageName)
            .put("format", 1)
            .toString()
        zip.write(manifest.toByteArray(Charsets.UTF_8))
        zip.closeEntry()

        zip.putNextEntry(ZipEntry("database.db"))
        databasePath.inputStream().use { it.copyTo(zip) }
        zip.closeEntry()

        zip.putNextEntry(ZipEntry("settings.json"))
        zip.write(backup.settings.exportJson().toByteArray(Charsets.UTF_8))
        zip.closeEntry()

        for (dir in backup.fileDirs) {
            // A folder that does not exist is skipped rather than failing the export.
            if (!dir.exists()) continue
            for (file in dir.walkTopDown().filter { it.isFile }) {
                val name = dir.name
                // Names take the form files/<folder name>/<path relative to that folder>, with
                // forward slashes. Two folders with the same name would yield colliding names, and
                // ZipOutputStream rejects a duplicate entry with a ZipException.
                zip.putNextEntry(ZipEntry("files/" + name + "/" + file.relativeTo(dir).invariantSeparatorsPath))
                FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}

suspend fun exportHabitsJson(exporter: HabitExporter, uri: Uri) {
    val reminderDao = exporter.database.reminderDao()
    // Child rows are grouped by habitId once, so each habit below is a map lookup rather than a
    // query.
    val reminders = (DbUtil.performBlocking(RemindersOrPausesQuery(16), reminderDao.db, true, false) as Iterable<HabitReminder>).groupBy { it.habitId }
    val pauseDao = exporter.database.pauseDao()
    val pauses = (DbUtil.performBlocking(RemindersOrPausesQuery(7), pauseDao.db, true, false) as Iterable<HabitPause>).groupBy { it.habitId }
    val entryDao = exporter.database.entryDao()
    val entries = (DbUtil.performBlocking(EntriesQuery(24), entryDao.db, true, false) as Iterable<HabitEntry>).groupBy { it.habitId }
    val array = JSONArray()
    val habitDao = exporter.database.habitDao()
    val habits = DbUtil.performBlocking(HabitsQuery(8, habitDao), habitDao.db, true, false) as List<Habit>
    // A habit with no reminders, pauses or entries gets empty arrays through orEmpty. Epoch days
    // become ISO dates, so a startDay of 0 is written as "1970-01-01".
    habits.forEach { habit ->
        array.put(
            JSONObject()
                .put("name", habit.name)
                .put("icon", habit.icon)
                .put("color", habit.color)
                .put("category", habit.category)
                .put("type", habit.kind.name)
                .put("goal", habit.goal)
                .put("unit", habit.unit)
                .put("step", habit.step)
                .put("frequency", habit.frequency.name)
                .put("frequencyValue", habit.frequencyValue)
                .put("weekdays", habit.weekdays)
                .put("startDay", LocalDate.ofEpochDay(habit.startDay).toString())
                .put("graceDays", habit.graceDays)
                .put("archived", habit.archived)
                .put("reminders", JSONArray(reminders[habit.id].orEmpty().map { it.time }))
                .put("pauses", JSONArray(pauses[habit.id].orEmpty().map { p ->
                    JSONObject()
                        .put("from", LocalDate.ofEpochDay(p.from).toString())
                        .put("to", p.to?.let { LocalDate.ofEpochDay(it).toString() } ?: JSONObject.NULL)
                }))
                .put("entries", JSONArray(entries[habit.id].orEmpty().map { e ->
                    JSONObject()
                        .put("date", LocalDate.ofEpochDay(e.date).toString())
                        .put("value", e.value)
                        .put("note", e.note)
                }))
        )
    }
    // toString(2) indents by two spaces. exportedAt is an ISO-8601 UTC instant.
    exporter.writeToUri(uri, JSONObject()
        .put("app", "Rituel")
        .put("version", 1)
        .put("exportedAt", Instant.now().toString())
        .put("habits", array)
        .toString(2))
}

/**
 * Sets the widget content, then runs the recomposer loop until it is cancelled or fails.
 */
suspend fun recomposeGuard(composition: Composition, session: WidgetSession, context: Context, recomposer: Recomposer, errorTarget: CoroutineScope) {
    try {
        composition.setContent(ComposableLambda(-650544734, WidgetContent(context, session), true))
        recomposer.runRecomposeAndApplyChanges()
    } catch (e: CancellationException) {
        // cancellation ends the run without reporting an error
    } catch (t: Throwable) {
        // The failure flag is set before the error is reported and before errorTarget is cancelled
        // with the throwable as its cause.
        session.compositionFailed.set(true)
        session.onCompositionError(context, t)
        errorTarget.cancel(CancellationException("Error in recomposition coroutine", t))
    }
}

/**
 * Claims the currentMutator slot for the caller's job and cancels the previous holder. It then
 * waits on the mutex, so the block starts only after the interrupted mutation has released it.
 */
suspend fun mutateExclusive(scope: CoroutineScope, mutatorMutex: MutatorMutex, block: (Any?) -> Any?): Any? {
    // Throws if the scope's context has no Job.
    val mutator = Mutator(scope.coroutineContext[Job]!!)
    val current = mutatorMutex.currentMutator
    while (true) {
        val prior = current.get() as Mutator?
        if (prior != null) {
            val priority = MutatePriority.Default
            if (priority.compareTo(priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        // If another caller swapped the slot in between, the compare fails and the loop rereads
        // it.
        if (current.compareAndSet(prior, mutator)) {
            prior?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
            break
        }
    }
    val mutex = mutatorMutex.mutex
    mutex.lock()
    try {
        try {
            return block.invokeSuspending()
        } finally {
            // Clear only if we own the slot.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) Unit
        }
    } finally {
        // The mutex is released only after the slot is cleared, so a new caller never sees this
        // finished mutator as current.
        mutex.unlock()
    }
}

suspend fun repeatWhileInState(lifecycle: Lifecycle, state: LifecycleState, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    // A destroyed lifecycle never reaches a state again, so the function returns without
    // registering anything.
    if (lifecycle.currentState == LifecycleState.DESTROYED) return
    // These refs are shared with the observer, so the finally block can cancel whatever job it
    // launched and remove it.
    val launchedJob = Ref.ObjectRef<Any?>()
    val observer = Ref.ObjectRef<Any?>()
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val cont = OneShotContinuation(1, uCont.intercepted())
            cont.initCancellability()
            // Event that starts the work when the state is reached.
            val startEvent = when (state.ordinal) {
                2 -> LifecycleEvent.ON_CREATE
                3 -> LifecycleEvent.ON_START
                4 -> LifecycleEvent.ON_RESUME
                else -> null
            }
            // Event that cancels the work when the state is left.
            val stopEvent = when (state.ordinal) {
                2 -> LifecycleEvent.ON_DESTROY
                3 -> LifecycleEvent.ON_STOP
                4 -> LifecycleEvent.ON_PAUSE
                else -> null
            }
            val mutex = Mutex()
            val callback = RepeatOnLifecycleObserver(startEvent, launchedJob, scope, stopEvent, cont, mutex, block)
            observer.element = callback
            lifecycle.addObserver(callback)
            // Suspends until the observer resumes cont, unless it has already been resumed.
            cont.getResult()
        }
    } finally {
        (launchedJob.element as Job?)?.cancel()
        (observer.element as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
    }
}
