/*
 * Dialog fragment created through newInstance, which stores code and amount in its arguments.
 * onCreate reads them back along with two colours. onCreateView binds the views and wires
 * ZenlevioClickListener (index 0 on the copy row, index 1 on binding.button), and onViewCreated
 * writes the texts. Copy state lives in handler, copied and hideCopiedRunnable, which the listener
 * shares and updates after each copy. An optional dismissListener is forwarded on dismiss.
 */
package app.zenlevio;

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

import androidx.viewbinding.ViewBindings;

import app.binding2.PickerRowBinding;
import app.funds.ids.LayoutIds;
import app.funds.ids.ViewIds;
import app.resources3.ResourceIds2;
import app.scheduling.TaskRunner;
import app.velderio.fragments.BaseDialogFragment2;

/**
 * Dialog that shows an Zenlevio code and amount and lets the user copy the code to the clipboard.
 */
@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class ZenlevioCodeDialog extends BaseDialogFragment2 {
    public PickerRowBinding binding;
    // Set by the caller and may stay null; onDismiss checks before calling it.
    public DialogInterface.OnDismissListener dismissListener;
    public String contentText;
    public String amountText;
    // Resolved in onCreate; the copy listener applies it to the label after a copy.
    public int copiedColor;
    public int copyColor;
    // Null until the click listener creates it on the first copy.
    public Handler handler;
    // True once a copy has been made, telling the listener that a reset may be pending and must be
    // cancelled first.
    public boolean copied;
    public static final int DEFAULT_TYPE = 0;
    // Built at construction with this dialog and index 3; the listener posts it 4000 ms after each
    // copy.
    public final TaskRunner hideCopiedRunnable = new TaskRunner(this, 3);

    public ZenlevioCodeDialog() {
        this.copied = false;
    }

    // Either argument may be null; Bundle stores it as such and onCreate reads it back as null.
    public static ZenlevioCodeDialog newInstance(String contentText, String amount) {
        ZenlevioCodeDialog fragment = new ZenlevioCodeDialog();
        Bundle args = new Bundle();
        args.putString("content", contentText);
        args.putString("amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both fields are read only when the content key is present; amount is read even if
            // absent, giving null.
            if (getArguments().containsKey("content")) {
                contentText = getArguments().getString("content");
                amountText = getArguments().getString("amount");
            }
        }
        // Colours are resolved once per onCreate and stay fixed for the dialog's life.
        this.copyColor = this.getResources().getColor(ResourceIds2.share_link_code_copy);
        this.copiedColor = this.getResources().getColor(ResourceIds2.share_link_code_copied);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and ignores the supplied inflater and container.
        View root = this.getLayoutInflater().inflate(LayoutIds.dialog_fragment_zenlevio_code, null, false);
        FrameLayout rootLayout = (FrameLayout) root;
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = ViewIds.img_close;
        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imgClose != null) {
            id = ViewIds.img_code_copy;
            ImageView imgCodeCopy = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imgCodeCopy != null) {
                id = ViewIds.ll_copy_the_code;
                LinearLayout llCopyTheCode = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (llCopyTheCode != null) {
                    id = ViewIds.tv_amount;
                    TextView tvAmount = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvAmount != null) {
                        id = ViewIds.tv_amount_title;
                        TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvAmountTitle != null) {
                            id = ViewIds.tv_code_copy;
                            TextView tvCodeCopy = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvCodeCopy != null) {
                                id = ViewIds.tv_code_value;
                                TextView tvCodeValue = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvCodeValue != null) {
                                    id = ViewIds.tv_share_bet_title;
                                    TextView tvShareBetTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvShareBetTitle != null) {
                                        id = ViewIds.v_separator;
                                        View vSeparator = ViewBindings.findChildViewById(root, id);
                                        if (vSeparator != null) {
                                            binding = new PickerRowBinding(rootLayout, rootLayout, imgClose, imgCodeCopy,
                                                    llCopyTheCode, tvAmount, tvAmountTitle, tvCodeCopy, tvCodeValue,
                                                    tvShareBetTitle, vSeparator);
                                            // Listeners are attached here rather than in
                                            // onViewCreated. The one on binding.button gets index
                                            // 1, so tapping it dismisses the dialog.
                                            llCopyTheCode.setOnClickListener(new ZenlevioClickListener(this, 0));
                                            ((ImageView)this.binding.button).setOnClickListener(new ZenlevioClickListener(this, 1));
                                            return binding.getContainer();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; id holds the first missing view's id, e.g.
        // ViewIds.tv_amount when only that view is absent.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView)this.binding.tailView).setText(contentText);
        // Either text may be null when the matching argument was missing.
        binding.titleText.setText(amountText);
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The base dismiss handling runs first; the listener is copied to a local and
        // null-checked, so having no listener is allowed.
        DialogInterface.OnDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
