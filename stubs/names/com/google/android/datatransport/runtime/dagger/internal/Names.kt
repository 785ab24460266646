// Hands on to transport-runtime's repackaged dagger Factory (an instance provider) under the R8 name the decompiled
// code uses.
package com.google.android.datatransport.runtime.dagger.internal

typealias b_2 = Factory<Any?>
