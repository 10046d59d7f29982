/*
 * Adds two things to CommonBaseFragmentMVVM: it keeps the host as a FragmentListener when the host
 * implements that interface, and it shows messages through AmountFormatUtils.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import actions.ShowMessageAction;

import listeners.FragmentListener;

import format.AmountFormatUtils;

public abstract class BaseFragmentMVVM<VM extends BaseViewModel> extends CommonBaseFragmentMVVM<VM> {

    public static final int DEFAULT_VALUE;
    /**
     * Null when the attached context does not implement FragmentListener.
     */
    public FragmentListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override public void z0(Context context) {
        super.z0(context);
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
        }
    }

    /**
     * The message text reaches the dialog only through the ShowMessageAction, which carries all
     * three arguments.
     */
    @Override public final void showMessage(boolean success, String title, String message) {
        AmountFormatUtils.showMessageDialog(b0(), success, title, new ShowMessageAction(this, success,
            title, message, 3));
    }
}
