/*
 * Builds and shows four modal dialogs (confirm, error, success and yes/no), each from its own
 * layout. Each has a transparent window background, no title bar, full width and content height.
 * Button, image and cancel events go to DialogButtonListener, DismissClickListener and
 * CancelListener. These read this factory's callback fields when the event fires, so the fields
 * may be set after a dialog is shown. Back press and outside touch close none of the four.
 * showSuccess posts a delayed task instead of adding a button.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.messages.TaskDispatcher;
import app.registration.ActionRunnable;
import app.resources3.DrawableRes;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ResourceIds2;
import app.resources3.ViewIds;
import app.ui.ThemeUtils;

import compat.ColorResolver;
import compat.DrawableResolver;

import app.util3.Logger2;

public final class DialogFactory {
   public Context context;
   /**
    * Used by showYesNo buttons without a null check, so it must be set before the user answers.
    */
   public YesNoCallback yesNoCallback;
   /**
    * null means confirm, action and cancel events reach no one.
    */
   public DialogCallback callback;
   /**
    * Read only by the showError button. When non-null it must be a DatePickerListener.
    */
   public JalveDorView actionCallback;
   public TaskDispatcher analytics;

   public DialogFactory(Context context) {
      this.context = context;
   }

   public final void showConfirm(String title, String message, String buttonText, boolean showTitle, boolean showImage, String imageUrl, String imagePlaceholder, String imageErrorOrAlt, boolean enableAction) {
      Dialog dialog = new Dialog(this.context);
      // Colour 0 is fully transparent, so only the layout's own background shows.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      // Android requires requestWindowFeature before setContentView, or it throws.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(LayoutIds.dialog_confirm);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      dialog.getWindow().setLayout(-1, -2);
      // When showTitle is false the title text is still set but the view is GONE and takes no
      // space.
      dialog.findViewById(ViewIds.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
      ((TextView)dialog.findViewById(ViewIds.tv_title)).setText(title);
      ((TextView)dialog.findViewById(ViewIds.tv_desc)).setText(message);
      dialog.findViewById(ViewIds.tv_desc).setVisibility(View.VISIBLE);
      // The description aligns to the start edge and not the layout default.
      if (enableAction) {
         ((TextView)dialog.findViewById(ViewIds.tv_desc)).setGravity(Gravity.START);
      }

      // Kind 2 reports the cancel to callback.onCancel.
      dialog.setOnCancelListener(new CancelListener(this, 2));
      // imageUrl is dereferenced only when showImage is true, so it may be null otherwise. With
      // showImage true, a null imageUrl throws NullPointerException.
      if (showImage) {
         // This image makes the dialog closable and its picture clickable.
         if (imageUrl.contains("free_jp_enable_ic")) {
            ImageView closeButton = (ImageView)dialog.findViewById(ViewIds.img_close);
            closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
            closeButton.setVisibility(View.VISIBLE);
            ((ImageView)dialog.findViewById(ViewIds.img_dialog)).setOnClickListener(new DialogButtonListener(this, dialog, 2));
         }

         // Loading runs for any image URL, whether or not it matched the close-button marker.
         Logger2.loadImage(this.context, (ImageView)dialog.findViewById(ViewIds.img_dialog), imageUrl, imagePlaceholder, imageErrorOrAlt);
      }

      // This title image is hidden in every confirm dialog.
      dialog.findViewById(ViewIds.img_calrotro_title).setVisibility(View.GONE);
      dialog.findViewById(ViewIds.img_dialog).setVisibility(showImage ? View.VISIBLE : View.GONE);
      Button actionButton = (Button)dialog.findViewById(ViewIds.btn_action);
      actionButton.setText(buttonText);
      // Kind 3 dismisses, then calls callback.onConfirm if set.
      actionButton.setOnClickListener(new DialogButtonListener(this, dialog, 3));
      // With cancelable off, the action button or the close image is the way out.
      dialog.setCancelable(false);
      dialog.show();
   }

   /**
    * Returns the shown dialog so the caller can keep it or dismiss it itself.
    */
   public final Dialog showError(String title, String message, String buttonText, boolean showTitle) {
      Dialog dialog = new Dialog(this.context);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(LayoutIds.dialog_error);
      dialog.getWindow().setLayout(-1, -2);
      dialog.findViewById(ViewIds.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
      ((TextView)dialog.findViewById(ViewIds.tv_title)).setText(title);
      ((TextView)dialog.findViewById(ViewIds.tv_desc)).setText(message);
      dialog.findViewById(ViewIds.tv_desc).setVisibility(View.VISIBLE);
      Button actionButton = (Button)dialog.findViewById(ViewIds.btn_action);
      actionButton.setText(buttonText);
      // Kind 4 dismisses, then routes to actionCallback.
      actionButton.setOnClickListener(new DialogButtonListener(this, dialog, 4));
      dialog.setCancelable(false);
      dialog.show();
      return dialog;
   }

   /**
    * title and message are string resource ids, resolved through context.getString.
    */
   public final void showSuccess(int title, int message) {
      Dialog dialog = new Dialog(this.context);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(LayoutIds.dialog_success_witout_buttons);
      dialog.getWindow().setLayout(-1, -2);
      TextView titleView = (TextView)dialog.findViewById(ViewIds.tv_title);
      TextView messageView = (TextView)dialog.findViewById(ViewIds.tv_desc);
      titleView.setText(this.context.getString(title));
      messageView.setText(this.context.getString(message));
      dialog.setCancelable(false);
      dialog.show();
      // Closes the dialog automatically after a short delay.
      Handler handler = new Handler();
      ActionRunnable dismissTask = new ActionRunnable(dialog, 2);
      // If the dialog is dismissed before the 1500 ms delay ends, DismissRemover takes dismissTask
      // off the handler so it does not run afterwards.
      dialog.setOnDismissListener(new DismissRemover(handler, dismissTask));
      handler.postDelayed(dismissTask, 1500);
   }

   public final void showYesNo(String title, String message, String yesButtonText, String noButtonText, boolean showYesNoButtons, boolean useRedYesStyle) {
      Dialog dialog = new Dialog(this.context);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(LayoutIds.dialog_yes_no);
      dialog.getWindow().setLayout(-1, -2);
      dialog.findViewById(ViewIds.tv_title).setVisibility(View.VISIBLE);
      ((TextView)dialog.findViewById(ViewIds.tv_title)).setText(title);
      ((TextView)dialog.findViewById(ViewIds.tv_desc)).setText(message);
      // showYesNoButtons controls only the description's visibility. Both buttons are shown either
      // way.
      dialog.findViewById(ViewIds.tv_desc).setVisibility(showYesNoButtons ? View.VISIBLE : View.GONE);
      dialog.setOnCancelListener(new CancelListener(this, 0));
      Button yesButton = (Button)dialog.findViewById(ViewIds.btn_yes);
      // The red style uses a fixed colour and drawable. The other branch resolves both from
      // attributes of the context's theme.
      if (useRedYesStyle) {
         yesButton.setTextColor(ColorResolver.getColor(this.context, ResourceIds2.btn_dialog_yes_red));
         yesButton.setBackground(DrawableResolver.getDrawable(this.context, DrawableRes.btn_common_dialog_yes_red));
      } else {
         yesButton.setTextColor(ThemeUtils.resolveAttrData(this.context, ResourceIds.btn_confirm_bet));
         yesButton.setBackgroundResource(ThemeUtils.resolveAttrResourceId(this.context, ResourceIds.btn_dialog_confirm));
      }

      Button noButton = (Button)dialog.findViewById(ViewIds.btn_no);
      yesButton.setText(yesButtonText);
      noButton.setText(noButtonText);
      // One listener instance serves both buttons and tells them apart by view id.
      DialogButtonListener listener = new DialogButtonListener(this, dialog, 0);
      noButton.setOnClickListener(listener);
      yesButton.setOnClickListener(listener);
      dialog.setCancelable(false);
      dialog.show();
   }
}
