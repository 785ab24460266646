// Hands on to androidx.compose.ui.unit's Density (Compose 1.7.6).
package app.layout

typealias LayoutInput = androidx.compose.ui.unit.Density
