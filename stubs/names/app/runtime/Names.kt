// Hands on to androidx.compose.runtime's Recomposer (Compose 1.7.6) and Android's Choreographer.
// Hands on to androidx.compose.runtime (Compose 1.7.6): MutableState, under the name the decompiled code uses.

package app.runtime

import androidx.compose.runtime.MutableState

typealias CompositionRunner = androidx.compose.runtime.Recomposer
typealias FrameTask = android.view.Choreographer.FrameCallback
typealias ValueSink = (Any?) -> Unit

object ChoreographerHost {
    val choreographer: android.view.Choreographer get() = android.view.Choreographer.getInstance()
}

typealias MutableValue = MutableState<Any?>
