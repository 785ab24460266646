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
