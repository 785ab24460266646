// Stands in for the effects R8 merged into DispatchLambda's kinds 1 and 2 (a content's and a layout's dispose,
// whose owners no file names): an owner, a float supplier, and a dispose that has nothing left to undo.
package app.ui.lambdas

typealias ContentOwner = Any
typealias LayoutOwner = Any
typealias FloatProvider = () -> Any?

class DisposeAction(private val kind: Int, private val owner: Any) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = Unit
}
