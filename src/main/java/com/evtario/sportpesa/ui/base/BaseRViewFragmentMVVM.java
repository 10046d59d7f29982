/*
 * Recycler-view fragment base that keeps the attached context as its FragmentListener when that
 * context implements the interface.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import listeners.FragmentListener;

public abstract class BaseRViewFragmentMVVM<VM extends BaseRecyclerViewModel> extends CommonBaseRViewFragmentMVVM<VM> {

    public FragmentListener listener;
    /**
     * When the context does not implement it, listener keeps its previous value, which starts as
     * null.
     */
    @Override public void z0(Context context) {
        super.z0(context);
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
        }
    }
}
