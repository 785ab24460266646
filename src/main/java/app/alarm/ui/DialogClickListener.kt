/*
 * Handles a dialog button click in one of two ways, chosen by action: actions 0 and 1 close
 * currentDialog and run the lambda in the second slot of an optional Pair, and any other action
 * records the clicked index.
 */
package app.alarm.ui

import android.content.DialogInterface
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DialogClickListener(private val action: Int, private val callback: Serializable?) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0, 1 -> {
                currentDialog?.dismiss()
                (callback as Pair<*, *>?)?.apply {
                    (second as (() -> Any?)?)?.invoke()
                }
            }
            // Stores the chosen item index in the captured variable
            else -> (callback as Ref.IntRef).element = which
        }
    }

}
