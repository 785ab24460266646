// Stands in for an R8-merged class private to its library (Compose UI's path parser state) under the name the
// decompiled code uses: a command, a count and the float buffer of the parsed path data.
package com.google.firebase.concurrent

class h_2(val a: Char, val d: Int) {
    var b: FloatArray = FloatArray(0)
}
