// Hands on to androidx.compose.ui.graphics.layer (Compose 1.7.6): GraphicsLayer.
package l0

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
