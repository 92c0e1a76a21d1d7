package com.veltetec.minecraft.girlfriend

import kotlinx.coroutines.CoroutineScope

// Coroutine body that simply runs the given suspending action.
internal class RunOnCoroutineAction(private val action: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; only the wrapped action runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }

}
