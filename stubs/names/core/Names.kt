// Hands on to the Kotlin standard library: Unit under the name the decompiled code uses.
package core

object UnitValue {
    val instance: Unit = Unit
}
