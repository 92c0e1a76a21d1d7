package com.veltetec.minecraft.girlfriend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine body that waits for the given time, then runs the suspending action.
internal class RunOnCoroutineDelayed(private val delayTime: Long, private val action: suspend () -> Unit) :
    suspend (CoroutineScope) -> Unit {

    /**
     * delayTime is in milliseconds; the action runs only after the delay completes, so cancelling
     * during the wait skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayTime)
        action()
    }

}
