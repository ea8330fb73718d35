/*
 * Re-arms every habit's reminder alarms once the device has finished booting, on a background
 * coroutine.
 */
package fr.sydetia.rituel.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import unnamed.AlarmScheduler
import unnamed.KoinResolver

/** Alarms do not survive a reboot: every reminder is armed again. */
class BootReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // Any broadcast other than boot completion is ignored.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val scheduler = KoinResolver(0, this).invoke() as AlarmScheduler
        // goAsync keeps the broadcast alive after onReceive returns, until finish is called.
        val pending = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                scheduler.armAll()
            } finally {
                // Calling finish in finally releases the broadcast even when armAll throws.
                pending.finish()
            }
        }
    }
}
