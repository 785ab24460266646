/*
 * Two shared callbacks that do nothing when invoked, whatever their ordinal.
 */
package app.assignments

internal class NoOpCallback private constructor(val ordinal: Int) : () -> Unit {
  override operator fun invoke() {}

  companion object {
    val NO_OP_FIRST: NoOpCallback = NoOpCallback(0)

    val NO_OP_SECOND: NoOpCallback = NoOpCallback(1)
  }
}
