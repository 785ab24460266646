// Hands on to com.google.android.material.chip (Material Components): `s` is Chip's own
// (private) onCheckedChangeListener, read through reflection.
package com.google.android.material.chip

import android.widget.CompoundButton

val Chip.s: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(this) as CompoundButton.OnCheckedChangeListener?
