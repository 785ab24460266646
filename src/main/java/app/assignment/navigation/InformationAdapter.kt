/*
 * Row adapter that renders either AdditionalInformation entries or plain CharSequence rows. The
 * public constructor that is called fixes kind for the adapter's lifetime, and kind then selects
 * both the layout that e creates and the binding that d does. Information rows show a header and a
 * text styled one of three ways: as a single tappable dial link, with each phone number inside it
 * turned into a dial span, or as plain text. Taps reach the dialer through dial or PhoneLinkSpan.
 */
package app.assignment.navigation

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ItemBinding
import x6.*
import se.callanex.larm.api.models.AdditionalInformation

/**
 * Lists either additional assignment information (kind 0) or plain text rows (kind 1).
 */
class InformationAdapter private constructor(
    val kind: Int,
    val items: List<*>,
) : a2.z_2() {

    /**
     * A list of AdditionalInformation gives kind 0. The ArrayList<CharSequence> constructor below
     * gives kind 1.
     */
    constructor(information: List<AdditionalInformation>) : this(
        0,
        information,
    )

    constructor(items: ArrayList<CharSequence>) : this(
        1,
        items,
    )

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun a(): Int = items.size

    /**
     * d casts holder and item to the types its kind expects. These line up only because e built
     * the holder for the same kind.
     */
    override fun d(holder: a2.X_2, position: Int) {
        when (kind) {
            0 -> {
                val viewHolder = holder as InformationViewHolder
                val information = items[position] as AdditionalInformation
                val (header, rawText, textIsLink) = information
                val itemBinding = viewHolder.binding
                (itemBinding.titleView as TextView).text = header
                // Views are reused across rows, so every bind first undoes link styling: it
                // restores the original colours saved in tag, clears the underline bit and removes
                // any click listener. Without this, a reused row could keep the link colour or
                // dial the previous number.
                val textView = itemBinding.textView as TextView
                (textView.tag as? ColorStateList)?.let { textView.setTextColor(it) }
                textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                textView.setOnClickListener(null)
                textView.isClickable = false
                when {
                    textIsLink -> {
                        textView.text = rawText
                        // The original colours are saved only the first time this view shows a
                        // link, so later link binds do not overwrite them with the link colour.
                        if (textView.tag == null) textView.tag = textView.textColors
                        textView.setTextColor(textView.context.getColor(2131034150))
                        // This replaces all paint flags with the underline flag alone.
                        textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        textView.setOnClickListener { dial(textView, rawText) }
                    }

                    // Only a header that passes x6.k_2.v against this literal gets phone number
                    // scanning, and the link flag is checked before it.
                    x6.k_2.v(header, "Brukarinformation") -> {
                        // Make every phone number in the text a dial link
                        val pattern = x6.j("(?:\\+46|0046|0)[ -]*\\d[ -]*(?:\\d[ -]*){7,12}")
                        if (rawText.length < 0) {
                            throw IndexOutOfBoundsException(
                                "Start index out of bounds: 0, input length: " + rawText.length
                            )
                        }
                        // Take "Ring 070-123 45 67 now": the prefix 0 matches, then 7 as the
                        // required digit, then eight digits, 0 through 7, within the 7 to 12
                        // repetitions. The trailing [ -]* also takes the space after 67, so a
                        // match can end in a separator.
                        val matches = w6.k_2(P6.t_2(pattern, rawText, 0), x6.i_2.a)
                        val text = SpannableStringBuilder(rawText)
                        val iterator = V.c_2(matches)
                        while (iterator.hasNext()) {
                            val match = iterator.next() as x6.h_2
                            // Each match gets its own PhoneLinkSpan holding that match, so a tap
                            // dials only that number. The span ends at match.a().b plus 1.
                            text.setSpan(
                                PhoneLinkSpan(match, textView),
                                match.a().a,
                                match.a().b + 1,
                                0,
                            )
                        }
                        // LinkMovementMethod routes taps on the text to the ClickableSpan objects.
                        // Without it the spans would show but not react.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        textView.text = text
                    }

                    else -> {
                        textView.text = rawText
                    }
                }
            }

            else -> {
                val viewHolder = holder as TextViewHolder
                val sequence = items[position] as CharSequence
                viewHolder.textView.text = sequence
            }
        }
    }

    /**
     * For kind 0, e checks both required children at creation, the first id first, so a missing
     * view throws NullPointerException naming that resource. For any other kind, the inflated root
     * must be a TextView or the cast throws ClassCastException.
     */
    override fun e(parent: ViewGroup): a2.X_2 =
        when (kind) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131492893, parent, false)
                val view1 = s6.a_2.C(view, 2131296386) as TextView?
                if (view1 != null) {
                    val view2 = s6.a_2.C(view, 2131296582) as TextView?
                    if (view2 != null) {
                        val layout = view as ConstraintLayout
                        val m = ItemBinding(
                            layout,
                            view1,
                            view2,
                            28,
                        )
                        InformationViewHolder(m)
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.getResources().getResourceName(2131296582)
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.getResources().getResourceName(2131296386)
                        )
                    )
                }
            }

            else -> TextViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    2131492897,
                    parent,
                    false,
                ) as TextView
            )
        }

    companion object {
        /** Dials [phoneNumber] from [textView]'s context (ClickHandler index 2). */
        fun dial(textView: TextView, phoneNumber: String) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // phoneNumber is appended after "tel:" unchanged.
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            textView.context.startActivity(dialIntent)
        }
    }
}
