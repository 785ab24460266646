// Names the decompiled code uses for androidx.appcompat (AppCompat 1.7): each hands on to the real API.
package androidx.appcompat.app

fun ActionBar.n() = show()
