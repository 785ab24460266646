// Hands on to material-ripple 1.7.6's StateLayer (the hover, focus and drag layer of a ripple, internal to the library).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose

internal typealias ComposeJob = androidx.compose.material.ripple.StateLayer
