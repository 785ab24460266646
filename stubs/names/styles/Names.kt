// Hands on to Material's text appearance styleable (material 1.12) under the name the decompiled code uses.
package styles

object Styleables {
    /** android:letterSpacing, android:lineHeight, lineHeight. */
    @JvmField
    val textAppearanceAttrs: IntArray = com.google.android.material.R.styleable.MaterialTextAppearance
}
