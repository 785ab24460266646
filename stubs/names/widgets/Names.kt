// Hands on to constraintlayout-core 1.1.1's solver widgets (ConstraintWidget, Guideline) under the names the
// decompiled code uses.
package widgets

typealias LayoutWidget = androidx.constraintlayout.core.widgets.ConstraintWidget
typealias GuideWidget = androidx.constraintlayout.core.widgets.Guideline
