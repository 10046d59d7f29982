/*
 * Handles clicks inside dialogs built by DialogFactory, with behaviour chosen by the kind given at
 * construction. In DialogFactory, kind 0 is the yes/no pair, 2 the clickable image of a confirm
 * dialog, 3 the confirm button and 4 the error button. Except for kind 2, each kind dismisses the
 * dialog before it notifies anyone. The owner's callback fields are read at click time.
 */
package app.dialog3;

import android.app.Dialog;
import android.view.View;

import app.dialog.CasinoFragment;
import app.resources3.ViewIds;

import com.evtario.sportpesa.gamesmodule.ui.GameActivity;

import listeners.DatePickerListener;

import java.util.Objects;

public final class DialogButtonListener implements View.OnClickListener {
   public final int kind;
   public final DialogFactory owner;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            DialogFactory factory = this.owner;
            Dialog shown = this.dialog;
            Objects.requireNonNull(factory);
            shown.dismiss();
            // One kind-0 listener is shared by both yes/no buttons, so the clicked view's id picks
            // the method. A click from any other view still closes the dialog but calls neither
            // method. yesNoCallback has no null check, so it must be set before the buttons are
            // tapped.
            if (view.getId() == ViewIds.btn_yes) {
               factory.yesNoCallback.onYes();
            } else {
               if (view.getId() != ViewIds.btn_no) {
                  return;
               }

               factory.yesNoCallback.onNo();
            }
            break;
         }
         case 1: {
            DialogFactory factory = this.owner;
            Dialog shown = this.dialog;
            Objects.requireNonNull(factory);
            shown.dismiss();
            // Kind 1 matches kind 3 and the default: dismiss, then onConfirm when a callback is
            // set.
            DialogCallback callback = factory.callback;
            if (callback != null) {
               callback.onConfirm();
            }
            break;
         }
         case 2: {
            DialogFactory factory = this.owner;
            Dialog shown = this.dialog;
            // Unlike the other kinds, kind 2 calls onAction before dismissing, so the dialog is
            // still showing while the callback runs.
            DialogCallback callback = factory.callback;
            if (callback != null) {
               callback.onAction();
            }

            shown.dismiss();
            break;
         }
         case 3: {
            DialogFactory factory = this.owner;
            Dialog shown = this.dialog;
            Objects.requireNonNull(factory);
            shown.dismiss();
            DialogCallback callback = factory.callback;
            if (callback != null) {
               callback.onConfirm();
            }
            break;
         }
         case 4: {
            DialogFactory factory = this.owner;
            Dialog shown = this.dialog;
            Objects.requireNonNull(factory);
            shown.dismiss();
            // A non-null actionCallback is cast to DatePickerListener, so a different type throws
            // ClassCastException here. Listener kind 13 expects a CasinoFragment target. Any other
            // kind expects a GameActivity, which is finished.
            JalveDorView actionCallback = factory.actionCallback;
            if (actionCallback != null) {
               DatePickerListener listener = (DatePickerListener)actionCallback;
               switch (listener.kind) {
                  case 13: {
                     // Reload the casino content after the error was acknowledged.
                     CasinoFragment fragment = (CasinoFragment)listener.target;
                     // The fragment's own isVirtuals and autoLoad flags are passed back, so the
                     // reload repeats its current settings.
                     fragment.presenter.initCasino(fragment.isVirtuals, fragment.autoLoad);
                     break;
                  }
                  default:
                     ((GameActivity)listener.target).finish();
               }
            }
            break;
         }
         default: {
            DialogFactory factory = this.owner;
            Dialog shown = this.dialog;
            Objects.requireNonNull(factory);
            shown.dismiss();
            DialogCallback callback = factory.callback;
            if (callback != null) {
               callback.onConfirm();
            }
         }
      }
   }

   public DialogButtonListener(DialogFactory owner, Dialog dialog, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.dialog = dialog;
   }
}
