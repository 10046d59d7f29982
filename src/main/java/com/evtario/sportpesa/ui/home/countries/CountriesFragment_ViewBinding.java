/*
 * Fills CountriesFragment's vSkeleton with the ViewGroup found under the given source view, and
 * clears that field again on unbind.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class CountriesFragment_ViewBinding implements Unbinder {
    private CountriesFragment target;

    public CountriesFragment_ViewBinding(CountriesFragment target, View source) {
        this.target = target;

        // This throws if no view with id v_skeleton exists, or if that view is not a ViewGroup;
        // the quoted text names the field in the error.
        target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        CountriesFragment target = this.target;
        // Unbinding works only once, because the first call nulls target and every later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vSkeleton = null;
    }
}
