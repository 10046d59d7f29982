/*
 * Recycler-view base fragment that keeps the host as a MainPageCallback when it implements one,
 * and leaves the field null otherwise.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.ui.home.MainPageCallback;

public abstract class BaseRViewFragment extends CommonBaseRViewFragment {

    public MainPageCallback mainPageCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof MainPageCallback) {
            mainPageCallback = (MainPageCallback) context;
        }
    }
}
