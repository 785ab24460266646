/*
 * Copies each tick or untick in a multi-choice dialog into the shared array, at the clicked item's
 * position.
 */
package support.feedback

import android.content.DialogInterface

class CheckedItemsListener(private val checkedItems: BooleanArray) :
    DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
        isChecked: Boolean
    ) {
        checkedItems[which] = isChecked
    }
}
