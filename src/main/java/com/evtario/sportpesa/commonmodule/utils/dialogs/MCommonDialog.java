/*
 * Builds and shows three custom dialogs on the stored Context: a confirm dialog with optional
 * title, description and image, a yes/no dialog, and a success message that closes itself. Each
 * call creates a fresh transparent, title-less, full-width, non-cancelable Dialog. Clicks go to
 * the CallbackConfirm or CallbackYesNo set beforehand through the matching setCallback overload;
 * both can be held at once.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;

public class MCommonDialog {

    private Context ctx;
    /**
     * Gets confirm-dialog events and cancellations of both confirm and yes/no dialogs; may be
     * null, as every use is null-checked.
     */
    private CallbackConfirm callback;
    /**
     * Gets the yes/no button clicks; read without a null check.
     */
    private CallbackYesNo callbackYesNo;

    public MCommonDialog(Context ctx) {
        this.ctx = ctx;
    }

    public void setCallback(CallbackConfirm callback) {
        this.callback = callback;
    }

    public void setCallback(CallbackYesNo callbackYesNo) {
        this.callbackYesNo = callbackYesNo;
    }

    public void showConfirmDialog(String title, String desc, String btnText, boolean hasTitle, boolean hasDesc,
                                  boolean hasImage, String imgName, String path, String version, boolean hasImageOnLeft) {
        final Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, which otherwise throws because
        // content was already added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_title).setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(desc);
        dialog.findViewById(R.id.tv_desc).setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        if (hasImageOnLeft) {
            ((TextView) dialog.findViewById(R.id.tv_desc)).setGravity(Gravity.START);
        }
        // Fires on cancel(), not dismiss(); with setCancelable(false) back presses and outside
        // taps do not trigger it, and the close icon dismisses, so it reports nothing either.
        dialog.setOnCancelListener(dialog1 -> {
            if(callback != null) callback.dialogCancelled();
        });

        // imgName must be non-null whenever hasImage is true, since it is compared directly; when
        // hasImage is false it is never read, as the visibility check below short-circuits.
        if (hasImage) {
            if (imgName.equals("calrotro_card.png")) {
                ((TextView) dialog.findViewById(R.id.tv_desc)).setGravity(Gravity.LEFT);
                // Load calrotro title image
                ImageLoader.loadAndStore(ctx, (ImageView) dialog.findViewById(R.id.img_calrotro_title), "calrotro_title.png", path, version);
            }
            // Any name containing free_jp_enable_ic gets a visible close icon that dismisses
            // without a callback, and a clickable image that reports onClickImageAction and then
            // dismisses.
            if (imgName.contains("free_jp_enable_ic")) {
                ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_close);
                imgClose.setOnClickListener(view -> dialog.dismiss());
                imgClose.setVisibility(View.VISIBLE);

                ImageView imgAction = (ImageView) dialog.findViewById(R.id.img_dialog);
                imgAction.setOnClickListener(view -> {
                    if (callback != null) {
                        callback.onClickImageAction();
                    }
                    dialog.dismiss();
                });
            }

            ImageLoader.loadAndStore(ctx, (ImageView) dialog.findViewById(R.id.img_dialog), imgName, path, version);
        }

        // The main image view follows hasImage; the calrotro title view shows only for the calrotro
        // card, whose title image is loaded above.
        dialog.findViewById(R.id.img_calrotro_title).setVisibility(hasImage && imgName.equals("calrotro_card.png") ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.img_dialog).setVisibility(hasImage ? View.VISIBLE : View.GONE);

        Button btn = (Button) dialog.findViewById(R.id.btn_action);
        btn.setText(btnText);
        btn.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) callback.onClickAction();
        });

        // The only ways this code closes the dialog are its button or, for free_jp_enable_ic
        // images, the close icon or image.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showYesNoDialog(String titleTxt, String descTxt, String yesTxt, String noTxt, boolean hasTitle,
                                boolean hasDesc, boolean redColor) {
        final Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.tv_title).setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(titleTxt);

        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(descTxt);
        dialog.findViewById(R.id.tv_desc).setVisibility(hasDesc ? View.VISIBLE : View.GONE);

        // Cancellation is reported to the CallbackConfirm field, not callbackYesNo.
        dialog.setOnCancelListener(dialog1 -> {
            if (callback != null) callback.dialogCancelled();
        });

        Button yes = (Button) dialog.findViewById(R.id.btn_yes);

        if (redColor) {
            yes.setTextColor(ContextCompat.getColor(ctx, R.color.btn_dialog_yes_red));
            yes.setBackground(ContextCompat.getDrawable(ctx, R.drawable.btn_common_dialog_yes_red));
        } else {
            yes.setTextColor(ContextCompat.getColor(ctx, R.color.btn_confirm_bet));
            yes.setBackground(ContextCompat.getDrawable(ctx, R.drawable.btn_confirm_bet_dark));
        }

        Button no = (Button) dialog.findViewById(R.id.btn_no);

        yes.setText(yesTxt);
        no.setText(noTxt);

        // One listener serves both buttons, telling them apart by view id; it dismisses first,
        // then calls callbackYesNo, which must be set before either button is tapped.
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();

            if (v.getId() == R.id.btn_yes) {
                callbackYesNo.onYesClick();
            } else if (v.getId() == R.id.btn_no) {
                callbackYesNo.onNoClick();
            }
        };

        no.setOnClickListener(onClickListener);
        yes.setOnClickListener(onClickListener);

        dialog.setCancelable(false);
        dialog.show();

    }

    public void showSuccessWithoutButtons(int title, int desc) {
        final Dialog dialog = new Dialog(ctx);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_success_witout_buttons);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) dialog.findViewById(R.id.tv_desc);

        tvTitle.setText(ctx.getString(title));
        tvDesc.setText(ctx.getString(desc));

        dialog.setCancelable(false);
        dialog.show();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread.
        Handler handler = new Handler();
        final Runnable r = () -> {
            if (dialog.isShowing()) dialog.dismiss();
        };

        // Removing the pending runnable on any dismissal stops it from running later against a
        // dialog already closed.
        dialog.setOnDismissListener(dialog1 -> handler.removeCallbacks(r));
        // 1500 ms after showing, the runnable closes the dialog; with no buttons and
        // setCancelable(false) this timer is the only closing path here.
        handler.postDelayed(r, 1500);
    }
}
