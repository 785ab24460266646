// Hands on to androidx.compose.runtime's Recomposer (Compose 1.7.6) and Android's Choreographer.
package app.runtime

typealias CompositionRunner = androidx.compose.runtime.Recomposer
typealias FrameTask = android.view.Choreographer.FrameCallback
typealias ValueSink = (Any?) -> Unit

object ChoreographerHost {
    val choreographer: android.view.Choreographer get() = android.view.Choreographer.getInstance()
}
