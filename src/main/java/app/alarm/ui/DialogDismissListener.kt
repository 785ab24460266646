/*
 * Dismisses the shared currentDialog and then runs callback; both values of variant take the same
 * path, so the dialog is always dismissed before callback runs.
 */
package app.alarm.ui

import android.content.DialogInterface

class DialogDismissListener(val callback: () -> Any?, val variant: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

        when(variant){
            0 -> {
                currentDialog?.dismiss()
                callback.invoke()
            }
            else -> {
                currentDialog?.dismiss()
                callback.invoke()
            }
        }

    }
}
