// Hands on to androidx.core.content.ContextCompat (core 1.15).
package compat

typealias PermissionCompat = androidx.core.content.ContextCompat

typealias ContextColors = androidx.core.content.ContextCompat

/** ViewCompat.setOnApplyWindowInsetsListener. */
object InsetsSupport {
    fun setInsetsListener(view: android.view.View, listener: androidx.core.view.OnApplyWindowInsetsListener) =
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

/** ViewCompat's insets animation callback, and WindowInsetsHolder's map of views to their insets. */
object ViewSupport {
    /**
     * Every read goes through reflection, and getDeclaredField throws NoSuchFieldException if
     * WindowInsetsHolder declares no such field.
     */
    val viewMap: java.util.WeakHashMap<*, *>
        get() = Class.forName("androidx.compose.foundation.layout.WindowInsetsHolder").getDeclaredField("viewMap")
            .apply { isAccessible = true }.get(null) as java.util.WeakHashMap<*, *>

    fun setInsetsAnimationCallback(view: android.view.View, callback: androidx.core.view.WindowInsetsAnimationCompat.Callback) =
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
