// Hands on to com.google.gson (Gson).
package com.google.gson

/** Set to true, makes the built Gson lenient. */
var GsonBuilder.i: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) { if (value) setLenient() }
typealias h_2 = JsonIOException
