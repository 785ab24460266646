// Hands on to kotlin.Unit (Kotlin standard library): an empty response body.
package types

typealias EmptyResult = Unit
