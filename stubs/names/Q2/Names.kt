// Hands on to coil.request.Options (Coil 2.7) under the R8 names the decompiled code uses.
package Q2

import coil.request.Options

typealias l_2 = Options

val Options.a get() = context
