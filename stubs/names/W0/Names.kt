// Hands on to constraintlayout-compose (1.1.1): the inline DSL's constraint set, its layout scope, references, constrain
// scope, measurer and measure policy, under the R8 names the decompiled code uses (the code inlined 1.0's
// ConstraintLayout); the scope's private reference holder and child counter are read and set through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package W0

typealias n_2 = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
var androidx.constraintlayout.compose.ConstraintSetForInlineDsl.g: Boolean
    get() = knownDirty
    set(value) { knownDirty = value }

typealias l_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
typealias f_2 = androidx.constraintlayout.compose.ConstrainScope
typealias g_2 = androidx.constraintlayout.compose.ConstrainedLayoutReference
typealias q_2 = androidx.constraintlayout.compose.Measurer
private fun scopeField(name: String) = l_2::class.java.getDeclaredField(name).apply { isAccessible = true }
/** The constraints the scope records (what its reset() clears). */
val l_2.a: androidx.constraintlayout.core.parser.CLObject get() = containerObject
/** The scope's references holder (createRefs() keeps it). */
var l_2.b: androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences?
    get() = scopeField("referencesObject").get(this) as androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences?
    set(value) = scopeField("referencesObject").set(this, value)
/** The index of the next reference createRef() hands out. */
var l_2.c: Int
    get() = scopeField("childId").getInt(this)
    set(value) = scopeField("childId").setInt(this, value)
fun l_2.b(): g_2 = createRef()
fun l_2.a(modifier: androidx.compose.ui.Modifier, ref: g_2, constrainBlock: (f_2) -> Unit) = modifier.constrainAs(ref, constrainBlock)
/** The scope whose references these are. */
val androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences.a: l_2
    get() = androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences::class.java.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as l_2
val f_2.b: g_2 get() = parent
val f_2.c: androidx.constraintlayout.compose.HorizontalAnchorable get() = top
val g_2.b: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val g_2.c: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
/** Measurer(): 1.0's took the density at each measure, 1.1's at construction: the display's. */
fun q_2(): q_2 = android.content.res.Resources.getSystem().let {
    q_2(androidx.compose.ui.unit.Density(it.displayMetrics.density, it.configuration.fontScale))
}
/** The inline ConstraintLayout's measure policy (optimization level 257): measures, reads the remeasure request, places. */
fun i_2(measurer: q_2, constraintSet: n_2, remeasureRequesterState: androidx.compose.runtime.MutableState<Any?>) =
    androidx.compose.ui.layout.MeasurePolicy { measurables, constraints ->
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        remeasureRequesterState.value
        layout(size.width, size.height) { val scope = this; with(measurer) { scope.performLayout(measurables) } }
    }
