// Hands on to androidx.recyclerview (RecyclerView.Adapter and ViewHolder) under the R8 names the decompiled code uses.
package a2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

typealias X_2 = RecyclerView.ViewHolder

/** RecyclerView.Adapter with its members under their R8 names: a the item count, d the bind, e the create. */
abstract class z_2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun a(): Int
    abstract fun d(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun e(parent: ViewGroup): RecyclerView.ViewHolder

    override fun getItemCount() = a()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = d(holder, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = e(parent)
}
typealias H_2 = RecyclerView.LayoutManager
typealias I_2 = RecyclerView.LayoutParams
val RecyclerView.LayoutManager.n: Int get() = width
fun RecyclerView.LayoutManager.F(): Int = paddingRight
fun RecyclerView.LayoutManager.E(): Int = paddingLeft
fun RecyclerView.LayoutManager.u(index: Int): android.view.View? = getChildAt(index)
/** The layout params' package-private decoration insets. */
val RecyclerView.LayoutParams.b: android.graphics.Rect get() = RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets").apply { isAccessible = true }.get(this) as android.graphics.Rect
/** RecyclerView's package-private ViewBoundsCheck.Callback under its R8 names (a class outside its package can't implement it). */
interface h0_2 {
    fun h(index: Int): android.view.View?
    fun j(): Int
    fun e(): Int
    fun f(view: android.view.View): Int
    fun k(view: android.view.View): Int
}
