package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendBlockRunnerTest {
    /** Block 4 suspends on its channel, resumes with the item sent, and cancels the job it launched so its scope can end. */
    @Test
    fun blockFourReturnsTheReceivedItemAndEndsItsJob() = runBlocking {
        val channel = Channel<Any?>()
        @Suppress("UNCHECKED_CAST")
        val block = SuspendBlockRunner(channel, null, 4) as suspend CoroutineScope.() -> Any?
        val received = async { block(this) }
        channel.send("item")
        assertEquals("item", withTimeout(5_000) { received.await() })
    }
}
