/*
 * Posts habit reminder notifications when an alarm fires, and records progress when the
 * notification's check-in button is pressed. onReceive reads the habit id, holds the broadcast
 * open with goAsync, and sends alarm intents to showReminder and check-in intents to
 * clearReminderIfDone. showReminder re-arms the next alarm before anything else. It then posts a
 * notification whose check-in action is a broadcast back to this receiver. Both paths use
 * habitId.toInt() as the notification id, so the check-in path can cancel the notification that
 * showReminder posted.
 */
package fr.sydetia.rituel.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import fr.sydetia.rituel.MainActivity
import fr.sydetia.rituel.R
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AlarmScheduler
import unnamed.HabitRepository
import unnamed.HabitType
import unnamed.doneValue
import unnamed.isDone
import unnamed.summary

/**
 * Shows a reminder notification when a habit's alarm fires, and handles the
 * notification's check-in action. Tapping the notification opens the app;
 * checking in records progress for the habit instead of opening a dialog.
 */
class ReminderReceiver : BroadcastReceiver(), KoinComponent {

    private val alarmScheduler: AlarmScheduler by inject()
    private val habitRepository: HabitRepository by inject()

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val habitId = intent.getLongExtra("habit", 0L)
        // A missing or zero habit id ends the call here, before goAsync, so there is no pending
        // result to finish.
        if (habitId == 0L) return

        // The finally block below makes sure pending.finish() runs even if the work throws, which
        // ends the async broadcast.
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            try {
                if (intent.action == "fr.sydetia.rituel.CHECKIN") {
                    clearReminderIfDone(appContext, habitId)
                } else {
                    // A missing "minute" extra becomes -1, and showReminder then skips re-arming
                    // the alarm.
                    showReminder(appContext, habitId, intent.getIntExtra("minute", -1))
                }
            } finally {
                pending.finish()
            }
        }
    }

    suspend fun showReminder(context: Context, habitId: Long, minuteOfDay: Int) {
        // Arm the next occurrence first, so it runs even if the habit no longer exists.
        if (minuteOfDay >= 0) {
            // The next trigger is computed from a reference time one minute past now.
            val triggerAt = AlarmScheduler.nextTrigger(minuteOfDay, LocalDateTime.now().plusMinutes(1L))
            val operation = alarmScheduler.pendingIntent(minuteOfDay, PendingIntent.FLAG_UPDATE_CURRENT, habitId)
            // If pendingIntent returns null, no next alarm is armed.
            if (operation != null) {
                alarmScheduler.alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation)
            }
        }

        val habit = habitRepository.habit(habitId) ?: return

        // Only notify while the habit still needs a reminder today.
        val today = LocalDate.now()
        val due = withContext(Dispatchers.IO) { alarmScheduler.isDue(habit, today) }
        if (!due) return

        // On Android 13 and later, a denied notification permission returns here without
        // notifying, but the next alarm is already armed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return

        val manager = context.getSystemService(NotificationManager::class.java)
        // The channel is created only on the first reminder, and later calls reuse it.
        if (manager.getNotificationChannel("reminders") == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    "reminders",
                    context.getString(R.string.reminder_channel),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).apply { description = context.getString(R.string.reminder_channel_description) },
            )
        }

        // This Int serves as the notification id and as the request code of both PendingIntents,
        // so each habit gets its own intents and FLAG_UPDATE_CURRENT does not overwrite another
        // habit's extras.
        val id = habitId.toInt()

        // Tapping the notification opens the app; tapping the check-in button
        // records progress without opening a dialog.
        val openApp = PendingIntent.getActivity(
            context,
            id,
            Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val checkIn = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context, ReminderReceiver::class.java)
                .setAction("fr.sydetia.rituel.CHECKIN")
                .putExtra("habit", habitId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        val quips = context.resources.getStringArray(R.array.motivational_quips)
        val day = today.toEpochDay()
        // floorMod gives an index that changes each day and differs per habit, and it is never
        // negative. For example, day 19000 plus habitId 3 with 5 quips gives index 3. An empty
        // quip array would divide by zero.
        val body = quips[Math.floorMod(day + habitId, quips.size.toLong()).toInt()]

        // Yes/no habits show a plain check-in label, and other habits show their summary.
        val checkInLabel = if (habit.type == HabitType.YES_NO) {
            context.getString(R.string.action_check_in)
        } else {
            habit.summary()
        }

        val notification = NotificationCompat.Builder(context, "reminders")
            .setSmallIcon(R.drawable.ic_stat)
            .setContentTitle(habit.name)
            .setContentText(body)
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .addAction(0, checkInLabel, checkIn)
            .build()

        NotificationManagerCompat.from(context).notify(id, notification)
    }

    suspend fun clearReminderIfDone(context: Context, habitId: Long) {
        // If the habit is missing, nothing is saved and the notification stays.
        val habit = habitRepository.habit(habitId) ?: return
        val today = LocalDate.now()
        // When there is no entry for today, the current value counts as 0.0. For example, 2.0 plus
        // a target of 3.0 saves 5.0.
        val current = habitRepository.database.entryDao().entry(habitId, today.toEpochDay())
        // Yes/no habits are marked done; other habits add their target to today's value.
        val value = if (habit.type == HabitType.YES_NO) {
            habit.doneValue()
        } else {
            (current?.value ?: 0.0) + habit.target
        }
        habitRepository.saveValue(habitId, today, value)
        // Yes/no habits always clear the notification. Other habits clear it only once the saved
        // value counts as done, so the button can be pressed again.
        if (habit.type == HabitType.YES_NO || habit.isDone(value)) {
            NotificationManagerCompat.from(context).cancel(habitId.toInt())
        }
    }
}
