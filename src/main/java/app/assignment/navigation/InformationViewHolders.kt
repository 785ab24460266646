package app.assignment.navigation

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.ItemBinding

/** A row of additional information: its title and its text. */
class InformationViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A row of plain text. */
class TextViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
