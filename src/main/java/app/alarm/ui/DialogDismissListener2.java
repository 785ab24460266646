/*
 * Button click handler whose behaviour depends on the id given at construction: id 0 dismisses the
 * dialog returned by DialogUtilsKt.getCurrentDialog, and any other id does nothing.
 */
package app.alarm.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
   public final int id;

   public DialogDismissListener2(int id) {
      this.id = id;
   }

   private final void ignoreClick(DialogInterface dialogInterface, int which) {
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch(this.id) {
      case 0:
         AlertDialog current = DialogUtilsKt.getCurrentDialog();
         // A null current dialog makes the click a no-op.
         if (current != null) {
            current.dismiss();
         }
      default:
      }
   }
}
