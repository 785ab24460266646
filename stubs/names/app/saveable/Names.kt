// Hands on to androidx.compose.runtime.saveable's SaveableStateHolderImpl (Compose 1.7.6), private to the library.
package app.saveable

typealias SaveableHolder = Any
