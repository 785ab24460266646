// Hands on to coil.intercept's RealInterceptorChain (Coil 2.7) under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package L2

typealias j = coil.intercept.RealInterceptorChain

val coil.intercept.RealInterceptorChain.g: Boolean get() = isPlaceholderCached
