package com.fensatia.sdk.internal

/**
 * Task that reports completion to the wrapped [Completion] when it runs.
 */
internal class CompletionTask(private val completion: Completion) : Task() {
    /**
     * Completion is reported only when the runner actually runs this task.
     */
    override fun run() {
        completion.onComplete()
    }
}
