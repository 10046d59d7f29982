/*
 * A bottom-sheet dialog that shows a code and a paid amount, with controls for copying the code.
 * newInstance puts both strings into a Bundle under "content" and "amount". A0 reads them back and
 * looks up the copy and copied colors. C0 inflates the layout, binds every child view it needs and
 * attaches the click listeners. P0 then writes the code and the amount into their text views. On
 * dismissal, an optional outside listener gets the event after the base handling.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.zenlevio;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.IdRes;
import resources.LayoutRes;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM;

import colors.ColorIds2;

import n3.e_2;

import astropaycode.ShareCodeClickListener;

import bindings.RegaPhoneBinding;

import tasks.ShareDismissRunnable;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class ZenlevioCodeDialog extends BottomSheetDialogFragmentMVVM {

  // The copy row's ShareCodeClickListener gets this value, 0, and the copy icon's listener gets 1.
  public static final int DEFAULT_FLAG = 0;
  public RegaPhoneBinding binding;
  public String content;
  public String amount;
  public boolean isCopied = false;
  public Handler handler;

  // Both colors are looked up in A0 and stay 0 until A0 has run.
  public int copyColor;
  public int copiedColor;

  // Optional; onDismiss calls it only when it is non-null, and only after super.onDismiss.
  public DialogInterface.OnDismissListener dismissListener;

  public final ShareDismissRunnable copyResetTask = new ShareDismissRunnable(this, 3);

  // Both keys are stored even when a value is null, so A0 still finds "content" and reads a null
  // code.
  public static ZenlevioCodeDialog newInstance(String zenlevioCode,String payedAmmount) {
    ZenlevioCodeDialog dialog = new ZenlevioCodeDialog();
    Bundle bundle = new Bundle();
    bundle.putString("content", zenlevioCode);
    bundle.putString("amount", payedAmmount);
    dialog.i1(bundle);
    return dialog;
  }

  @Override public final void A0(@Nullable Bundle savedInstanceState) {
    super.A0(savedInstanceState);
    Bundle bundle = m;
    // With no bundle, or no "content" key, content and amount stay null, and P0 then leaves both
    // text views empty.
    if (bundle != null && bundle.containsKey("content")) {
      content = bundle.getString("content");
      amount = bundle.getString("amount");
    }
    copyColor = l0().getColor(ColorIds2.share_link_code_copy);
    copiedColor = l0().getColor(ColorIds2.share_link_code_copied);
  }

  @NonNull @Override public final View C0(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The container argument is ignored: the layout is inflated with no parent and is not
    // attached.
    View view = e0().inflate(LayoutRes.dialog_fragment_zenlevio_code, null, false);
    // The layout root must be a FrameLayout or this cast throws ClassCastException; the same view
    // is passed twice to the binding.
    FrameLayout root = (FrameLayout) view;
    // Binds each required child view by id; a missing one fails with its resource name.
    int id = IdRes.img_close;
    ImageView imgClose = (ImageView) e_2.m(view, id);
    if (imgClose != null) {
      id = IdRes.img_code_copy;
      ImageView imgCodeCopy = (ImageView) e_2.m(view, id);
      if (imgCodeCopy != null) {
        id = IdRes.ll_copy_the_code;
        LinearLayout llCopyTheCode = (LinearLayout) e_2.m(view, id);
        if (llCopyTheCode != null) {
          id = IdRes.tv_amount;
          TextView tvAmount = (TextView) e_2.m(view, id);
          if (tvAmount != null) {
            id = IdRes.tv_amount_title;
            TextView tvAmountTitle = (TextView) e_2.m(view, id);
            if (tvAmountTitle != null) {
              id = IdRes.tv_code_copy;
              TextView tvCodeCopy = (TextView) e_2.m(view, id);
              if (tvCodeCopy != null) {
                id = IdRes.tv_code_value;
                TextView tvCodeValue = (TextView) e_2.m(view, id);
                if (tvCodeValue != null) {
                  id = IdRes.tv_share_bet_title;
                  TextView tvShareBetTitle = (TextView) e_2.m(view, id);
                  if (tvShareBetTitle != null) {
                    id = IdRes.v_separator;
                    View vSeparator = e_2.m(view, id);
                    if (vSeparator != null) {
                      binding = new RegaPhoneBinding(root, root, imgClose, imgCodeCopy,
                          llCopyTheCode, tvAmount, tvAmountTitle, tvCodeCopy, tvCodeValue,
                          tvShareBetTitle, vSeparator);
                      // Both listeners are bound to this dialog; the flag (0 for the row, 1 for
                      // the icon) is the only difference between them.
                      llCopyTheCode.setOnClickListener(new ShareCodeClickListener(this, DEFAULT_FLAG));
                      ((ImageView) binding.imgCodeCopy).setOnClickListener(new ShareCodeClickListener(this, 1));
                      return binding.getRoot();
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the last id that was tried, so the message names the first view that was
    // missing; for example, it names tv_amount if that lookup returned null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // binding is set only inside C0, so this needs C0 to have returned its view first.
  @Override public final void P0(@NonNull View view, @Nullable Bundle savedInstanceState) {
    ((TextView) binding.tvCodeValue).setText(content);
    binding.tvAmount.setText(amount);
  }

  @Override public final void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    DialogInterface.OnDismissListener listener = dismissListener;
    if (listener != null) {
      listener.onDismiss(dialogInterface);
    }
  }
}
