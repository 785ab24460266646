// Hands on to androidx.compose.ui.graphics (Compose 1.7.6): a graphics layer's scope and a transform matrix.
package app.graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias TransformMatrix = androidx.compose.ui.graphics.Matrix
