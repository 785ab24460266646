package app.alarm.ui

import android.content.DialogInterface

/**
 * A cancel button: closes the dialog and nothing else.
 */
class NegativeButtonListener(val variant: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
