// Hands on to androidx.compose.ui.viewinterop (Compose 1.7.6): the holder of an Android view in a composition and
// the AndroidView factory's holder, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package T0

typealias i_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
typealias r = androidx.compose.ui.viewinterop.ViewFactoryHolder<*>
