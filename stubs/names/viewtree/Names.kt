// Hands on to androidx.core.view (androidx.core): a view's parent as the step of its ancestors' sequence
// (View.ancestors), and ViewCompat's static state that R8 reads where it inlined ViewCompat.isAttachedToWindow
// (its private map of views, read through reflection).
package viewtree

import android.view.ViewParent
import androidx.core.view.ViewCompat

object ParentOf {
    val instance: (ViewParent) -> ViewParent? = ViewParent::getParent
}

object ViewExtras {
    val registry: Any? get() = ViewCompat::class.java.getDeclaredField("sViewPropertyAnimatorMap").apply { isAccessible = true }.get(null)
}
