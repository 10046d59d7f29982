/*
 * Base for bottom-sheet dialog fragments backed by a view model. A0 creates the view model, and r1
 * then builds the BottomSheetDialog and registers the shared observers on that view model, so A0
 * must run before r1. u1 inflates the subclass layout along with the progress and not-available
 * bindings, loads the error-code strings and sets the content. For full-height subclasses it sizes
 * the sheet to the screen height minus a top gap. Subclasses provide the layout, the height mode
 * and the resources for the not-available screen, and z0 keeps the host as listener when the host
 * implements FragmentListener.
 */
package com.evtario.sportpesa.ui.base;

import dialogs.DialogObserver;
import dialogs.DialogShowListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.biometric.t_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.c_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.tz.R;

import app.resources2.LayoutIds;
import compat.ColorResolver;
import resources.ViewIds;

import helpers.AppInjector;

import behavior.BottomSheetStateCallback;

import listeners.FragmentListener;

import binding.ProgressBinding;

@SuppressLint("NonConstantResourceId")
public abstract class BaseBottomDialogFragmentMVVM<VM extends BaseViewModel> extends AppCompatDialogFragment {

    public static final int DEFAULT_VALUE;

    /**
     * Null until A0 calls createViewModel; r1 dereferences it straight away.
     */
    public BaseViewModel viewModel;
    /**
     * Filled in u1 from R.array.error_codes.
     */
    public String[] errorCodes;

    /**
     * Both bindings are inflated in u1 with no parent, so they are not part of the dialog content
     * set there.
     */
    public ProgressBinding progressBinding;
    public t_2 notAvailableBinding;
    /**
     * Stays null unless the context passed to z0 implements FragmentListener, so callers must
     * check it first.
     */
    public FragmentListener listener;

    /**
     * One instance per fragment, registered with the sheet behavior only in the full-height path
     * of u1.
     */
    public final BottomSheetStateCallback behaviorCallback = new BottomSheetStateCallback(this, 3);

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract BaseViewModel createViewModel();
    public abstract int getLayoutRes();
    public abstract boolean isFullHeight();

    /**
     * Returning 0 from the title or description hook skips that text; the icon resource is always
     * applied.
     */
    public abstract int getErrorTitleRes();
    public abstract int getErrorDescRes();
    public abstract int getErrorIconRes();

    @Override
    public void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        this.viewModel = createViewModel();
    }

    @Override
    public Dialog r1(Bundle savedInstanceState) {
        Dialog dialog = new BottomSheetDialog(X(), i0);
        // The show listener is chosen once, when the dialog is created, from isFullHeight.
        if (isFullHeight()) {
            dialog.setOnShowListener(new DialogShowListener(this, 0));
        } else {
            dialog.setOnShowListener(new DialogShowListener(this, 1));
        }

        // Observers shared by all bottom dialog fragments
        viewModel.errorCode.l(this, new DialogObserver(this, 0));

        viewModel.errorEvent.l(this, new DialogObserver(this, 1));

        viewModel.errorMessage.l(this, new DialogObserver(this, 2));

        viewModel.loadingVisibility.l(this, new DialogObserver(this, 3));

        viewModel.tokenExpired.l(this, new DialogObserver(this, 4));

        viewModel.systemShutdown.l(this, new DialogObserver(this, 5));

        // errorCode has two observers (0 and 6), so each value it takes reaches both of them.
        viewModel.errorCode.l(this, new DialogObserver(this, 6));

        return dialog;
    }

    @Override
    public void u1(Dialog dialog, int style) {
        View contentView = View.inflate(b0(), getLayoutRes(), null);

        // Both are inflated with a null root and attach set to false, so layout params from their
        // root tags are not applied.
        progressBinding = ProgressBinding.bind(e0().inflate(LayoutIds.inc_pb_transparent, null, false));
        notAvailableBinding = t_2.c(e0().inflate(LayoutIds.inc_not_available, null, false));
        errorCodes = l0().getStringArray(R.array.error_codes);
        dialog.setContentView(contentView);
        if (isFullHeight()) {
            // After setContentView, the content's parent is the sheet container whose behavior and
            // height are adjusted below.
            View parent = (View) contentView.getParent();
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.y(parent);
            // If there is no behavior or X() is null, sizing is skipped and the sheet keeps its
            // default height.
            if (behavior != null && X() != null) {
                behavior.F(behaviorCallback);

                ViewGroup.MarginLayoutParams params = (c_2) parent.getLayoutParams();

                parent.setBackground(null);
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                DisplayMetrics metrics = new DisplayMetrics();
                X().getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Screen height minus a 20dp top gap
                int precalculatedHeight = metrics.heightPixels - AppInjector.dpToPx(X(), 20f);

                // The same value goes to behavior.H and to the container's layout height, so both
                // use one figure. With heightPixels 2400 and dpToPx returning 60, both get 2340.
                behavior.H(precalculatedHeight);
                params.height = precalculatedHeight;
                parent.setLayoutParams(params);
            }
        }

        // Set up the not-available screen
        if (notAvailableBinding.h != null) {
            LinearLayout layout = (LinearLayout) notAvailableBinding.j;
            ImageView image = layout.findViewById(ViewIds.img_icon);
            TextView tvTitle = layout.findViewById(ViewIds.tv_err_title);
            TextView tvDesc = layout.findViewById(ViewIds.tv_err_desc);
            final TextView tvScrollDown = layout.findViewById(ViewIds.tv_clickable);
            ConstraintLayout clMessage = layout.findViewById(ViewIds.cl_message_except_casino);

            // One resolved color tints the title, the description and the icon, so the three
            // always match.
            int textColor = ColorResolver.resolve(layout.getContext(), R.color.not_available_img);
            int errTitleId = getErrorTitleRes();
            int errDescId = getErrorDescRes();
            int errIconId = getErrorIconRes();

            // With a zero title id, tvTitle keeps whatever text and color its layout gives it.
            if (errTitleId != 0) {
                tvTitle.setText(errTitleId);
                tvTitle.setTextColor(textColor);
                tvTitle.setAlpha(0.8f);
            }

            // Unlike the title, a zero description id hides the view completely.
            if (errDescId != 0) {
                tvDesc.setText(errDescId);
                tvDesc.setTextColor(textColor);
                tvDesc.setAlpha(0.6f);
            } else {
                tvDesc.setVisibility(View.GONE);
            }

            image.setImageResource(errIconId);
            image.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * When o0 is not showing, the call does nothing, so calling it repeatedly is harmless.
     */
    public final void dismissIfShowing() {
        if (this.o0.isShowing()) {
            q1(false, false);
        }
    }

    @Override
    public final void z0(Context context) {
        // The listener is set only if the context implements FragmentListener; otherwise it keeps
        // its previous value.
        super.z0(context);
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
        }
    }
}
