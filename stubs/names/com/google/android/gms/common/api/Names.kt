// Hands on to com.google.android.gms.common.api.Status (Play services): its code and resolution under
// the R8 names the decompiled code uses.
package com.google.android.gms.common.api

val Status.a: Int get() = statusCode
val Status.d: android.app.PendingIntent? get() = resolution
