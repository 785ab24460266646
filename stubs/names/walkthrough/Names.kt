// Hands on to androidx.recyclerview (recyclerview 1.4): an adapter's observers, under the name its
// private field has in the decompiled code; telling them of a change is notifyDataSetChanged.
package walkthrough

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.Adapter<*>.observable: RecyclerView.Adapter<*> get() = this

fun RecyclerView.Adapter<*>.notifyChanged() = notifyDataSetChanged()
