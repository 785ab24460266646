// Hands on to kotlin.coroutines (Kotlin standard library).
package coroutines

typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
