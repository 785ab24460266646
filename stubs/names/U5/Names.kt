// Hands on to android.view: the attach-state listener that R8 merged with maps-compose's classes, under the R8
// name the decompiled code uses.
package U5

typealias s_2 = android.view.View.OnAttachStateChangeListener
