// Hands on to kotlin.coroutines.Continuation.
package app.coroutines

typealias ResumableTask<T> = kotlin.coroutines.Continuation<T>
