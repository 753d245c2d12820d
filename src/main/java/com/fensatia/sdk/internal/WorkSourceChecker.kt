/*
 * Reports whether any entry the finder returns for a source and key has a limit already reached by
 * the failed-attempt count; no entries gives false.
 */
package com.fensatia.sdk.internal

internal class WorkSourceChecker(private val finder: Finder,
                                 private val resolver: Resolver,
                                 private val failed: FailedCounter,
                                 private val key: String)
    : SourceLimitCheck {
    private fun exceeded(description: Description): Boolean {
        // The comparison is inclusive: 3 attempts against a limit of 3 counts as exceeded.
        return if (failed.attempts() >= description.limit())
            true
        else
            false
    }

    override fun accept(y: Messages.Source): Boolean {
        finder.find(y, key).forEach { notify ->
            if (exceeded(resolver.describe(y, notify))) {
                return true
            }
        }
        return false
    }
}
