// Hands on to androidx.compose.foundation.gestures.FlingBehavior (Compose 1.7.6).
package y

typealias n_2 = androidx.compose.foundation.gestures.FlingBehavior
