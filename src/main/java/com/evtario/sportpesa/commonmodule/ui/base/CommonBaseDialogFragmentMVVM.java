/*
 * Base dialog fragment for BaseViewModel screens that fills the window with a transparent,
 * title-less background and shows view-model errors as Snackbars on parentLayout. The view model
 * is created in A0, the window is styled in onCreateView and sized in L0, and onViewCreated finds
 * the views and attaches the error observers, so the view model has to exist by the time the view
 * is built. dismissSelf removes the fragment even when its state has already been saved.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import g3.AmountFormatUtils;

import jf.ArrayIds;
import jf.ColorIds2;
import jf.ViewIds;

import uf.DialogHandler;
import uf.LiveChatHandler;

import xf.ColorUtils;

public abstract class CommonBaseDialogFragmentMVVM<VM extends BaseViewModel> extends AppCompatDialogFragment {
    public BaseViewModel viewModel;
    public ProgressWheel progressWheel;
    public FrameLayout parentLayout;
    public String[] errorCodes;

    @Override
    public void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // The view model is created after the superclass call and the X().Y().a() chain.
        X().Y().a();
        viewModel = createViewModel();
    }

    public abstract BaseViewModel createViewModel();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // getDialog() and its window may be null, so both are checked before styling.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature only takes effect before the window's content is set, which is why it
            // is called during view creation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        }
        return view;
    }

    @Override
    public void L0() {
        super.L0();
        // Sets the window to MATCH_PARENT in both directions each time L0 runs, so the dialog
        // fills the screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    public abstract int getLayoutResId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // parentLayout, progressWheel and errorCodes are set before the observers below, which
        // read them.
        parentLayout = view.findViewById(ViewIds.fl_parent);
        progressWheel = view.findViewById(ViewIds.progressBar);
        errorCodes = getResources().getStringArray(ArrayIds.error_codes);

        ColorUtils.resolveColor(b0(), ColorIds2.login_dialog_transparent_bg);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }

        // Every error message becomes a Snackbar on parentLayout; there is no toast fallback as in
        // the base activity.
        viewModel.errorMessage.observe(this, message ->
                AmountFormatUtils.showSnackbar(parentLayout, getString((Integer) message)));
        viewModel.errorCode.observe(this, code -> {
            int index = (Integer) code;
            // Same bounds as the activity: only indexes 1 to length - 1 show text.
            if (index > 0 && index < errorCodes.length) {
                AmountFormatUtils.showSnackbar(parentLayout, errorCodes[index]);
            }
        });

    }

    public final void dismissSelf() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this);
            // commitAllowingStateLoss lets the removal go ahead after state is saved; with no
            // FragmentManager nothing happens.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof DialogHandler) {
            DialogHandler dialogHandler = (DialogHandler) (context);
        }
        if (context instanceof LiveChatHandler) {
            LiveChatHandler liveChatHandler = (LiveChatHandler) context;
        }
    }

    public final void setProgressVisible(boolean isVisible) {
        progressWheel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
