package unnamed

import fr.sydetia.rituel.RituelApp
import kotlin.coroutines.Continuation
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** What a fresh start must redo: alarms do not outlive the process being replaced, so every habit's reminders are armed again. */
class AppStartup : KoinComponent {
    fun start(app: RituelApp?, cont: Continuation<Any?>): Any? = callSuspend(cont) {
        get<AlarmScheduler>().armAll()
    }

    companion object {
        @JvmField val INSTANCE = AppStartup()
    }
}
