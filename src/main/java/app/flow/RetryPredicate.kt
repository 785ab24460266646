package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Retry condition: gives up after three attempts, otherwise defers to [predicate]. */
class RetryPredicate(
    val predicate: suspend (Throwable) -> Boolean,
) : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    /**
     * Attempts 0, 1 and 2 consult the predicate. From 3 on, retrying stops whatever the cause.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
        if (attempt >= 3L) return false
        return predicate(cause)
    }
}
