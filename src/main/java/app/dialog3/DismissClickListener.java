/*
 * Dismisses a dialog on click. Kind 0 and any unlisted kind close it on every click, while kind 1
 * reacts only to the action button's id. DialogFactory uses kind 0 for the close image.
 */
package app.dialog3;

import android.app.Dialog;
import android.view.View;

import com.evtario.sportpesa.tz.R;

public final class DismissClickListener implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.dialog.dismiss();
            break;
         case 1: {
            Dialog shown = this.dialog;
            // Only the action button closes the dialog for this kind.
            if (view.getId() == R.id.btn_action) {
               shown.dismiss();
            }
            break;
         }
         default:
            this.dialog.dismiss();
      }
   }

   public DismissClickListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }
}
