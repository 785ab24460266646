// Hands on to constraintlayout-compose (1.1.1): the inline DSL's constraint set, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package W0

typealias n_2 = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
var androidx.constraintlayout.compose.ConstraintSetForInlineDsl.g: Boolean
    get() = knownDirty
    set(value) { knownDirty = value }
