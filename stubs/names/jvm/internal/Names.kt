// Hands on to kotlin.jvm.internal (the stdlib's Ref.ObjectRef) under the R8 name the decompiled code uses; a package
// outside `kotlin`, which only the stdlib may declare in.
package jvm.internal

import kotlin.jvm.internal.Ref

typealias E_2 = Ref.ObjectRef<Any?>

var E_2.a: Any?
    get() = element
    set(value) { element = value }
