// Hands on to the Kotlin standard library.
package errors

typealias UnknownStateException = NoWhenBranchMatchedException
